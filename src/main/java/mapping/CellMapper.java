package mapping;

import com.rensalix.serializable.tile.Cell;

/**
 * Translates a cell to the board's own cell
 */
public interface CellMapper {

    /**
     * Callers should use the returned cell rather than the argument afterwards.
     */
    Cell map(Cell cell);
}
