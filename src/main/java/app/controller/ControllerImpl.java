/*
 * Holds the game storage, the Connect Four opponent and a boolean flag in final fields set once by
 * the constructor; it adds no behaviour of its own.
 */
package app.controller;

import app.moves.Opponent;
import app.storage.GameStorage;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

/**
 * A game controller over the storage and the opponent.
 */
public class ControllerImpl {
    public final GameStorage storage;
    public final Opponent<ConnectFourPieceMove> opponent;
    public final boolean flag;

    public ControllerImpl(GameStorage storage, Opponent<ConnectFourPieceMove> opponent, boolean flag) {
        this.storage = storage;
        this.opponent = opponent;
        this.flag = flag;
    }
}
