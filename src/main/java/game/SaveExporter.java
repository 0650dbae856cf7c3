package game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import javax.inject.Provider;

import model.PieceType;

/**
 * The title and the bytes of the current game, for the save dialogs.
 */
public class SaveExporter<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final Provider<String> titleSource;
    public final Provider<byte[]> dataSource;

    /**
     * Keeps providers rather than values, so a reader gets the title and bytes as they are when it
     * asks.
     */
    public SaveExporter(final Provider<String> titleSource, final Provider<byte[]> dataSource) {
        this.titleSource = titleSource;
        this.dataSource = dataSource;
    }
}
