package board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Which images the board is drawn from
 */
public final class TextureConfig {

    /**
     * A single board image, or null to draw the cells one by one
     */
    public final String textureName;

    /**
     * An image drawn over the pieces, or null
     */
    public final String overlayTextureName;

    /**
     * Whether cells are drawn through the cell view, whose per-cell image comes from cellValues.
     */
    public final boolean useCellView;

    /**
     * Whether the image name is prefixed with the board's size, "6x7board.png"
     */
    public final boolean perDimensionTexture;

    /**
     * The value of each cell that picks its image in the cell view, or null
     */
    public final CellValues cellValues;

    public TextureConfig(final String textureName, final String overlayTextureName, final boolean useCellView,
                         final boolean perDimensionTexture, final CellValues cellValues) {
        // Either name may be null, so check before loading an image.
        this.textureName = textureName;
        this.overlayTextureName = overlayTextureName;
        this.useCellView = useCellView;
        this.perDimensionTexture = perDimensionTexture;
        this.cellValues = cellValues;
    }

    public interface CellValues {
        /**
         * Takes the dimension as well, so a cell's value may depend on its place on the board.
         */
        int valueOf(Cell cell, Dimension dimension);
    }
}
