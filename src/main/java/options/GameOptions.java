package options;

/** The options of a game. */
public final class GameOptions {
    /**
     * Private and never called; the class only holds Settings.
     */
    private GameOptions() {
    }

    /** One set of options: the flag is off unless set. */
    public static final class Settings {
        public final boolean flag;

        public Settings(boolean flag) {
            this.flag = flag;
        }
    }
}
