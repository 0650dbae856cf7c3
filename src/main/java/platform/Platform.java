package platform;

/** The store or system the game runs on (also imported as app.platform.Platform: the same enum). */
public enum Platform {
    IOS,
    OSX,
    GOOGLE,
    GOOGLE_INSTANT,
    AMAZON,
    WINDOWS,
    HTML
}
