package engine;

/**
 * Settings of the game engine.
 */
public class EngineConfig {
}
