package boardlayout;

import com.badlogic.gdx.math.Vector2;
import com.rensalix.serializable.tile.Dimension;

import app.board.geometry.DimensionFraction;
import layout.Size;

/**
 * Lays the cells of a board out in the view's size. The fraction tells how many cells' worth of
 * margin the board leaves around its cells: a fraction of 0.5 rows leaves a quarter of a cell at
 * the top and at the bottom.
 */
public class BoardLayoutFactory {

    public BoardLayout create(final Dimension dimension, final DimensionFraction fraction, final Size size) {
        final float rows = dimension.getNumberOfRows() + fraction.rows;
        final float columns = dimension.getNumberOfColumns() + fraction.columns;
        // Width and height are split separately, so cells need not be square.
        final Size cellSize = new Size(size.width / columns, size.height / rows);
        // Example: 6 rows, fraction 0.5, height 650: 650 / 6.5 = 100 per cell, origin y = 100 *
        // 0.5 / 2 = 25.
        return new GridLayout(cellSize,
                new Vector2(cellSize.width * fraction.columns / 2, cellSize.height * fraction.rows / 2), fraction);
    }
}
