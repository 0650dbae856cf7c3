package settings;

/**
 * The settings of the current game.
 */
public interface GameSettings {
}
