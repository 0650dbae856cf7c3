package app.game;

/**
 * Holds the settings of the game in play.
 */
public class SettingsHolder {
}
