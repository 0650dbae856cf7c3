package boardlayout;

import com.badlogic.gdx.math.Vector2;
import com.rensalix.serializable.tile.Cell;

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

    public GridLayout(final Size cellSize, final Vector2 origin) {
        this.cellSize = cellSize;
        this.origin = origin;
    }

    /**
     * @return the lower left corner of the cell
     */
    public Vector2 positionOf(final Cell cell) {
        return new Vector2(origin.x + cell.getColumn() * cellSize.width,
                origin.y + cell.getRow() * cellSize.height);
    }
}
