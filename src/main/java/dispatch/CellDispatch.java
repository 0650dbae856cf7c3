package dispatch;

import input.MoveController;
import touch.CellHandler;

/**
 * Board touch handler chosen by kind. Kind 14 (the board screen's drag): the cell under the pointer
 * is hovered, so the piece shows over that column; off the board (null) the hover is cleared.
 */
public final class CellDispatch implements CellHandler {
    public final Object target;
    public final int kind;

    public CellDispatch(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object cell, Object point) {
        switch (kind) {
            // Every kind takes this branch, so target must be a MoveController and cell a
            // Coordinate or null, or the cast throws; point is ignored.
            default:
                ((MoveController) target).hover((com.rensalix.serializable.tile.Coordinate) cell);
                break;
        }
    }
}
