/*
 * Bundles a logger named for GameEngine with the rules and config it is given; the constructor
 * only stores them.
 */
package engine;

import logging.Logger;
import logging.LoggerFactory;
import rules.GameRules;

/**
 * Runs a game by its rules and config.
 */
public class GameEngine {
    public final Logger logger;
    public final GameRules rules;
    public final EngineConfig config;

    public GameEngine(LoggerFactory loggerFactory, GameRules rules, EngineConfig config) {
        this.logger = loggerFactory.getLogger(GameEngine.class);
        this.rules = rules;
        this.config = config;
    }
}
