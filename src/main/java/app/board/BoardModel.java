/*
 * Minimal board contract: the dimension, move count, whether play has ended, starting or
 * restarting with settings, and toGame, which yields a BoardModel view of the implementer.
 */
package app.board;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import model.PieceType;

public interface BoardModel<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
{

    BoardModel<TYPE, COORD, DIM> toGame();

    boolean isFinished();

    int getMoveCount();

    DIM getDimension();

    void startGame(TwoPlayerBoardGameSettings settings, boolean restart);
}
