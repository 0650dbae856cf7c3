/*
 * Describes the backgrounds a player can choose and turns one into an image file name. getName
 * gives the plain name, while backgroundFileName can pick a TV variant using the sharing flag, the
 * condition and tvEnabled.
 */
package app.menu2;

import theme.ThemeSpec;
import app.sharing.Condition;
import sharing.SharingFlag;

import java.util.List;

public class BackgroundList {
    public final List<Background> backgrounds;

    public BackgroundList(List<Background> backgrounds) {
        this.backgrounds = backgrounds;
    }

    public static class Background implements PieceSetItem {
        public final String name;
        public final ThemeSpec tier;
        public final int sortOrder;

        /*
         * Whether the TV version of this background is enabled.
         */
        public boolean tvEnabled = false;

        public Background(String name, ThemeSpec tier, int sortOrder) {
            this.name = name;
            this.tier = tier;
            this.sortOrder = sortOrder;
        }

        @Override
        public String getName() {
            // An empty name maps to the default image; any other name is embedded, e.g. "wood"
            // gives "background_wood.jpg". The TV setting is not consulted here, and name must be
            // non-null.
            return name.isEmpty() ? "background.jpg" : "background_"+name+".jpg";
        }

        @Override
        public int getIndex() {
            return sortOrder;
        }

        /*
         * Returns the background file name based on TV settings.
         */
        public static final String backgroundFileName(Background background,
                                                      SharingFlag sharingFlag,
                                                      Condition condition) {
            String PATTERN_PREFIX = "background_";
            // For the unnamed background the TV image needs both condition.isMet() and isTv(), and
            // tvEnabled is ignored; for a named one the condition is ignored, and tvEnabled plus
            // isTv() give e.g. "background_wood_tv.jpg".
            if (background.name.isEmpty()) {
                 return
                     condition.isMet() && sharingFlag.isTv() ? PATTERN_PREFIX + "tv.jpg" :
                     "background.jpg";
            }
            else if (background.tvEnabled && sharingFlag.isTv()) {
                return PATTERN_PREFIX+background.name+"_tv.jpg";
            }
            else {
                return PATTERN_PREFIX+background.name+".jpg";
            }
        }
    }
}
