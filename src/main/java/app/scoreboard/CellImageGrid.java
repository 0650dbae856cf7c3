package app.scoreboard;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import cells.CellMap;
import indexing.CellIndexes;

/**
 * The board drawn cell by cell: each cell shows the image that its value and the title pick
 */
final class CellImageGrid extends Group {

    final Args args;
    String title;
    Dimension dimension;
    CellMap images;
    CellIndexes values;

    CellImageGrid(final Args args, final Dimension dimension) {
        this.args = args;
        this.title = args.title;
        // The grid only draws: neither it nor its images receive touch events.
        setTouchable(Touchable.disabled);
        setDimension(dimension);
    }

    /**
     * The image of a cell is named by the pattern from the title and the cell's value
     */
    Texture textureOf(final Cell cell) {
        // The index comes from values' own dimension, so values must match the dimension being
        // drawn.
        final int value = values.data[CellIndexes.indexOf(cell, values.dimension)];
        // The texture must already be loaded in the manager under that name, or libGDX throws. For
        // example, pattern "%s%d.png" with title "red" and value 3 asks for "red3.png".
        return args.manager.get(String.format(args.pattern, title, value), Texture.class);
    }

    void setDimension(final Dimension dimension) {
        this.dimension = dimension;
        // Old images are removed before new ones are added, so a new dimension leaves no stale
        // cells behind.
        clearChildren();
        images = new CellMap(dimension);
        // values must exist before the loop, because textureOf reads it for every cell.
        values = new CellIndexes(dimension);
        for (final Cell cell : dimension) {
            final Image image = new Image(textureOf(cell));
            images.put(cell, image);
            addActor(image);
        }
        // Lays out the new images at the group's current size.
        sizeChanged();
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        // sizeChanged can run before setDimension has built any images, and it does nothing until
        // then.
        if (images == null) {
            return;
        }
        // Each cell gets an equal share. A 300-wide grid of 3 columns gives cells 100 wide, with
        // column 2 starting at x 200. Row 0 sits at y 0, the bottom in scene2d.
        final float width = getWidth() / dimension.getNumberOfColumns();
        final float height = getHeight() / dimension.getNumberOfRows();
        for (final Cell cell : dimension) {
            ((Image) images.get(cell)).setBounds(cell.getColumn() * width, cell.getRow() * height, width, height);
        }
    }

    /**
     * Where the cell images come from
     */
    static final class Args {
        final AssetManager manager;
        final String title;
        /**
         * Format of an image name from the title and a cell value, such as "%s%d.png"
         */
        final String pattern;

        Args(final AssetManager manager, final String title, final String pattern) {
            this.manager = manager;
            this.title = title;
            this.pattern = pattern;
        }
    }
}
