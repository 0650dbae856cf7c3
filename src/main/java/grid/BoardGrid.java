package grid;

import app.keys.EnumKey;
import com.rensalix.serializable.tile.Dimension;

/**
 * A board's grid: its size and the key that maps stored indexes to piece values.
 */
public class BoardGrid<T> {
    public final EnumKey<T> key;
    public final Dimension dimension;

    /**
     * Both are set once; the grid holds no cell values of its own.
     */
    public BoardGrid(EnumKey<T> key, Dimension dimension) {
        this.key = key;
        this.dimension = dimension;
    }
}
