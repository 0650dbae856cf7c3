package screens;

import app.connectfour2.GameServices;

/**
 * The game screen, with the config it is built from.
 */
public class GameScreen {

    /**
     * Whether the screen is shown, and the services it uses.
     */
    public static final class Config {
        /**
         * When false the screen is not shown; the services are held either way.
         */
        public final boolean enabled;
        public final GameServices services;

        public Config(boolean enabled, GameServices services) {
            this.enabled = enabled;
            this.services = services;
        }
    }
}
