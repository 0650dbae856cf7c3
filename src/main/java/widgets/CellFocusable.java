package widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Coordinate;

/**
 * A focusable widget standing for one board cell; the board screen reads the cell of the focused one.
 */
public abstract class CellFocusable extends Image implements FocusableActor {

    /**
     * The same coordinate CellActor keeps, typed here only as Coordinate.
     */
    public final Coordinate cell;

    protected CellFocusable(final Coordinate cell) {
        this.cell = cell;
    }
}
