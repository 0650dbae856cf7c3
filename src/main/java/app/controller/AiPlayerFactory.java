package app.controller;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import app.connectfour3.ConnectFourBoardGame;

public final class AiPlayerFactory {
    public final javax.inject.Provider<ConnectFourBoardGame> gameStateProvider;

    public final javax.inject.Provider<ai.MoveStrategyProvider<ConnectFourPieceMove>> moveStrategyProvider;

    public AiPlayerFactory(
            javax.inject.Provider<ConnectFourBoardGame> gameStateProvider, javax.inject.Provider<ai.MoveStrategyProvider<ConnectFourPieceMove>> moveStrategyProvider) {
        // The index is the argument's 1-based position, reported in the exception message.
        this.gameStateProvider = checkNotNull(gameStateProvider, 1);
        this.moveStrategyProvider = checkNotNull(moveStrategyProvider, 2);
    }

    public static <T> T checkNotNull(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return instance;
    }

    public ConnectFourAiPlayer create(boolean finished) {
        return new ConnectFourAiPlayer(gameStateProvider.get(), moveStrategyProvider.get(), finished);
    }
}
