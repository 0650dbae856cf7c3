package modules;

/**
 * Module of the game mode binding; it holds no state of its own.
 */
public final class GameModeModule {
}
