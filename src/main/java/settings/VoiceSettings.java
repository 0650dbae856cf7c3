package settings;

import java.util.List;
import java.util.Set;

/** The voices that may announce the game, each with the announcements it has. */
public final class VoiceSettings {
    /**
     * The voices in the order they were handed to the constructor.
     */
    public final List<Voice> voices;

    public VoiceSettings(List<Voice> voices) {
        this.voices = voices;
    }

    /** What a voice can announce. */
    public enum Announcement {
        CHECK, CAPTURED, NO_MOVE
    }

    /** One voice: its language code, a number kept with it and its announcements. */
    public static final class Voice {
        /**
         * The language code the voice is listed under.
         */
        public final String code;
        public final int value;
        /**
         * Only the announcements in this set belong to this voice.
         */
        public final Set<Announcement> announcements;

        public Voice(String code, int value, Set<Announcement> announcements) {
            this.code = code;
            this.value = value;
            this.announcements = announcements;
        }
    }
}
