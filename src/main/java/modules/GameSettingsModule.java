package modules;

/**
 * Module of the game settings bindings; it holds no state of its own.
 */
public final class GameSettingsModule {
}
