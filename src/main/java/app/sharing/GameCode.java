package app.sharing;

/**
 * The game's app-store codes: MAIN is the iOS app, ALTERNATE the OS X app (placeholders, like the
 * other store links in ConnectFourConfig).
 */
public enum GameCode {
    MAIN("com.example.connectfour.ios"),
    ALTERNATE("com.example.connectfour.osx");

    /**
     * The store code for this entry, fixed when the constant is created.
     */
    public final String code;

    GameCode(String code) {
        this.code = code;
    }
}
