/*
 * Registry typed for two-player board game states with Cell tiles, Dimension sizes and
 * ConnectFourPieceMove moves; construction only calls the registry's default constructor.
 */
package app.connectfour2;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public class GameStateStore extends registry.Registry<TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove>> {
    public GameStateStore(EmptyHolder holder) {
        super();
    }
}
