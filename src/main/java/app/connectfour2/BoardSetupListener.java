package app.connectfour2;

import com.rensalix.serializable.tile.Cell;

import app.frame.Updatable;
import app.config.LayoutConfig;
import app.view.piece.CellMarker;

public final class BoardSetupListener implements Updatable
{

    public final BoardView board;


    public BoardSetupListener(BoardView board)
    {
        this.board = board;

    }

    @Override
    public final void update(LayoutConfig poster)
    {
        // The active tile is laid out before the tile list on every frame, and both use the same
        // board state.
        board.activeTile.layout(
                board.boardState
        );

        // An empty tile list leaves only the active tile laid out.
        for (CellMarker<Cell> tile : board.tileList)
        {
            tile.layout(board.boardState);
        }
    }
}
