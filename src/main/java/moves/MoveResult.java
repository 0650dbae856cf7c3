package moves;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

/**
 * The cell a piece landed on and the cells of the lines it completed (empty when none).
 */
public final class MoveResult {
    public final Cell cell;
    /**
     * Callers pass an empty list, not null, when no line is completed.
     */
    public final List<Cell> winningLine;

    public MoveResult(Cell cell, List<Cell> winningLine) {
        this.cell = cell;
        this.winningLine = winningLine;
    }
}
