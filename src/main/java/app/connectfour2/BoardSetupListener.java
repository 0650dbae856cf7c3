package app.connectfour2;

import com.rensalix.serializable.tile.Cell;

import app.frame.Updatable;
import app.config.LayoutConfig;
import app.view.piece.CellMarker;

public final class BoardSetupListener implements Updatable
{

    public final BoardView view;


    public BoardSetupListener(BoardView view)
    {
        this.view = view;

    }

    @Override
    public final void update(LayoutConfig config)
    {
        // The hover marker is laid out before the drop markers on every frame, and both use the same
        // board.
        view.hoverMarker.layout(
                view.board
        );

        // With no drop markers only the hover marker is laid out.
        for (CellMarker<Cell> marker : view.dropMarkers)
        {
            marker.layout(view.board);
        }
    }
}
