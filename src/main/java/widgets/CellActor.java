/*
 * Draws a board cell's image and, while its highlight flag is on, a white frame 3 units wide over
 * the same bounds. The focus callbacks inherited from FocusableActor set and clear that flag, and
 * draw reads it on every frame.
 */
package widgets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.rensalix.serializable.tile.Coordinate;

import app.focus.FocusLinks;
import app.focus.FocusTarget;

/**
 * The widget over one board cell: it takes the focus and draws a frame while focused
 */
public class CellActor<COORD extends Coordinate> extends CellFocusable implements FocusableActor, FocusTarget {

    public final COORD coordinate;

    /**
     * Where the D-pad focus moves from this cell
     */
    public final FocusLinks links = new FocusLinks();

    /**
     * Returned by getHighlight, so the default focus callbacks flip the flag on this one instance.
     */
    private final Highlight highlight = new Highlight();

    private SolidBorder frame;

    public CellActor(final COORD coordinate, final AssetManager manager) {
        super(coordinate);
        this.coordinate = coordinate;
    }

    @Override
    public Highlight getHighlight() {
        return highlight;
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (highlight.enabled) {
            if (frame == null) {
                // Created on the first highlighted draw and then kept. The bounds are copied on
                // every frame, so a cell that moved or was resized still gets a matching frame.
                frame = new SolidBorder(3, Color.WHITE);
            }
            frame.setBounds(getX(), getY(), getWidth(), getHeight());
            frame.draw(batch, parentAlpha);
        }
    }
}
