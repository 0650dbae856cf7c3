package app.tables;

import java.util.Arrays;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** Table layouts the screens share: button bars and grid fitting. */
public final class TableLayouts {

    private TableLayouts() {
    }

    /** How many tiles fit along a length. */
    public static final class Fit {
        public final int count;

        public Fit(int count) {
            this.count = count;
        }
    }

    /** A bar of the given width: the actors side by side, each cell of the given height, spread evenly. */
    public static Table bar(float width, float height, List<? extends Actor> actors) {
        final Table bar = new Table();
        for (final Actor actor : actors) {
            // expandX shares the spare width evenly among the cells.
            bar.add(actor).height(height).expandX();
        }
        // The width is set after the cells are added.
        bar.setWidth(width);
        return bar;
    }

    public static Table bar(float width, float height, Actor... actors) {
        return bar(width, height, Arrays.asList(actors));
    }

    /** Tiles of the given size with the given gap between them that fit in length (at least one). */
    public static Fit fit(float length, float tile, float gap) {
        // Every tile after the first needs tile + gap, so length + gap is divided by tile + gap.
        // Example: length 100, tile 30 and gap 5 give 105 / 35 = 3. The cast truncates, and max
        // keeps one tile when a single tile is longer than length.
        return new Fit(Math.max(1, (int) ((length + gap) / (tile + gap))));
    }

    /** The compact layout (board and side views in one row) is used on screens wider than tall. */
    public static boolean isCompact() {
        // This is false while Gdx.graphics is not set yet. A square screen is not compact.
        return Gdx.graphics != null && Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }
}
