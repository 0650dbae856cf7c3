/*
 * Declares the shape of a board's starting setup. Subclasses supply the slot count, icons, slots
 * per side, reset behaviour and start index, while the constructor sets the shared event bus and
 * grid.
 */
package setup;

import app.events.EventBus;
import app.events.GameEvent;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Dimension;
import grid.BoardGrid;
import java.util.List;

/**
 * A board's starting setup: its grid and the piece slots of each side.
 */
public abstract class BoardSetup {
    public final EventBus<GameEvent> eventBus;
    /**
     * Unlike the bus, the grid is not final and may be reassigned after construction.
     */
    public BoardGrid<?> grid;

    public BoardSetup(EventBus<GameEvent> eventBus, BoardGrid<?> grid) {
        this.eventBus = eventBus;
        this.grid = grid;
    }

    public abstract int getSlotCount();

    public abstract String getIconPath(int slot);

    public abstract List<Integer> getSlotsForSide(GameSide side);

    public abstract void resetGrid(Dimension dimension);

    public abstract void onReset();

    public abstract int getStartIndex();

    public abstract boolean isEditable();
}
