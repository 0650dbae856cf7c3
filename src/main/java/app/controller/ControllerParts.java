/*
 * Keeps providers for the storage and the opponent, so a controller is made from whatever they
 * supply when it is built, plus a null check for factory arguments.
 */
package app.controller;

import app.moves.Opponent;
import app.storage.GameStorage;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import javax.inject.Provider;

/**
 * What a new controller is made from: the game storage and the opponent.
 */
public final class ControllerParts {
    public final Provider<GameStorage> storageProvider;
    public final Provider<Opponent<ConnectFourPieceMove>> opponentProvider;

    public ControllerParts(Provider<GameStorage> storageProvider, Provider<Opponent<ConnectFourPieceMove>> opponentProvider) {
        this.storageProvider = storageProvider;
        this.opponentProvider = opponentProvider;
    }

    /**
     * Returns instance unchanged when it is not null; on null it throws a NullPointerException
     * whose message ends with the index, for example "Argument index: 2".
     */
    public static <T> T checkNotNull(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return instance;
    }
}
