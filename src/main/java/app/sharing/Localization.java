package app.sharing;

/**
 * The localization the screens are given.
 */
public class Localization {
}
