package boardlayout;

import com.badlogic.gdx.math.Vector2;
import com.rensalix.serializable.tile.Cell;

import app.board.geometry.DimensionFraction;
import layout.Size;

/**
 * Cells of equal size in rows and columns; row 0 is at the bottom, column 0 at the left
 */
public final class GridLayout implements BoardLayout {

    public final Size cellSize;

    /**
     * Offset of the first cell inside the view
     */
    public final Vector2 origin;

    /**
     * The margin around the cells, in cells: half of it lies on each side
     */
    public final DimensionFraction padding;

    public GridLayout(final Size cellSize, final Vector2 origin, final DimensionFraction padding) {
        this.cellSize = cellSize;
        this.origin = origin;
        this.padding = padding;
    }

    /**
     * @return the lower left corner of the cell
     */
    public Vector2 positionOf(final Cell cell) {
        // Example: origin (25, 25), cells 100 by 100, row 2 column 3 gives (325, 225). No check
        // that the cell lies on the board.
        return new Vector2(origin.x + cell.getColumn() * cellSize.width,
                origin.y + cell.getRow() * cellSize.height);
    }
}
