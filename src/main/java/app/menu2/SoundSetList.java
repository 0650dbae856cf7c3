/*
 * Describes the available sound sets and the sound events they can play. Each SoundSet names
 * itself by its suffix, orders itself by its order value, and maps an event to a file name, adding
 * its suffix only for the events in its suffixedEvents set. SoundEvent gives the base file name
 * from its key.
 */
package app.menu2;

import java.util.List;
import java.util.Set;

public class SoundSetList {
    public static class SoundSet implements PieceSetItem {
        public final String suffix;
        public final int order;
        public final Set<SoundEvent> suffixedEvents;

        public SoundSet(String suffix, int order, Set<SoundEvent> suffixedEvents) {
            this.suffix = suffix;
            this.order = order;
            this.suffixedEvents = suffixedEvents;
        }

        @Override
        public String getName() {
            return suffix;
        }

        @Override
        public int getIndex() {
            return order;
        }

        /**
         * For example, with suffix 2 and CAPTURED in the set, captured.mp3 becomes captured2.mp3,
         * while an event outside the set keeps its plain name. replace changes every .mp3 in the
         * name, and none of the keys contain one, so only the extension is touched.
         */
        public String getFileName(SoundEvent event) {
            if (suffixedEvents.contains(event)) {
                return event.getFileName().replace(".mp3", this.suffix + ".mp3");
            } else {
                return event.getFileName();
            }
        }
    }

    public enum SoundEvent {
        ITEM_SELECTED("itemSelected"),
        BRAND_MUSIC("brandMusic"),
        SCORE("score"),
        NEW_HIGHSCORE("newHighscore"),
        ACTION("action"),
        CAPTURED("captured"),
        TAP_MENU("tapMenu"),
        NO_MOVE("noMove"),
        FAILED("failed"),
        WINNING("winning"),
        GAME_OVER("gameOver"),
        CHECK("check");

        public final String key;

        SoundEvent(String fileKey) {
            this.key = fileKey;
        }

        public String getFileName() {
            return key + ".mp3";
        }
    }
    public final List<SoundSet> soundSets;
    /** The sets under the theme chooser's name for them. */
    public final List<SoundSet> items;

    public SoundSetList(List<SoundSet> soundSets) {
        this.soundSets = soundSets;
        // Both fields hold the same list object, so a change made through one is seen through the
        // other.
        this.items = soundSets;
    }
}
