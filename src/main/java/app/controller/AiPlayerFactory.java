/*
 * Builds ConnectFourAiPlayer instances, taking the game and the move-strategy provider from
 * injected providers and the finished flag from the caller. Both providers are null-checked once,
 * in the constructor, and every create call asks them for fresh values.
 */
package app.controller;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import app.connectfour3.ConnectFourBoardGame;

public final class AiPlayerFactory {
    public final javax.inject.Provider<ConnectFourBoardGame> gameProvider;

    public final javax.inject.Provider<ai.MoveStrategyProvider<ConnectFourPieceMove>> moveStrategyProvider;

    public AiPlayerFactory(
            javax.inject.Provider<ConnectFourBoardGame> gameProvider, javax.inject.Provider<ai.MoveStrategyProvider<ConnectFourPieceMove>> moveStrategyProvider) {
        this.gameProvider = checkNotNull(gameProvider, 1);
        this.moveStrategyProvider = checkNotNull(moveStrategyProvider, 2);
    }

    /**
     * Returns the argument unchanged; a null throws NullPointerException whose message ends with
     * the index, 1 for the game provider and 2 for the strategy provider.
     */
    public static <T> T checkNotNull(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return instance;
    }

    /**
     * Each call builds a new player with whatever game and strategy provider the providers yield
     * at that moment.
     */
    public ConnectFourAiPlayer create(boolean finished) {
        return new ConnectFourAiPlayer(gameProvider.get(), moveStrategyProvider.get(), finished);
    }
}
