package app.engine;

import engine.GameEngine;

import app.game.Describable;
import app.game.GameState;

/**
 * One game run by the engine: its state, the engine and its description.
 */
public class GameSession {
    public final GameState state;
    public final GameEngine engine;
    public final Describable describer;

    /**
     * All three parts are fixed at construction, so another game needs another session.
     */
    public GameSession(GameState state, GameEngine engine, Describable describer) {
        this.state = state;
        this.engine = engine;
        this.describer = describer;
    }
}
