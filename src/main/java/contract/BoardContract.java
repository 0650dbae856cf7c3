package contract;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import model.PieceType;

/**
 * What the board screen reads from the board view
 */
public interface BoardContract<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    /**
     * @return the x position where the board's cells start
     */
    float getInset();

    /**
     * Read together with getInset when placing the board's cells.
     */
    float getBorderWidth();

    float getPadding();
}
