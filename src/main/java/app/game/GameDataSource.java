package app.game;

/**
 * The source of the current game's data.
 */
public interface GameDataSource {
}
