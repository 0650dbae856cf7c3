package controller;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import app.events.EventBus;
import app.events.GameEvent;

import render.RenderStep;

import tracking.Trace;

/**
 * Handle default taps on cells in the board
 */
public class CellTapHandler<MOVE extends PieceMove, RENDER extends RenderStep>
        extends TapHandler<Cell> {

    /**
     * Game controller
     */
    public final GameController<MOVE, RENDER> controller;

    /**
     * The game event bus
     */
    public final EventBus<GameEvent> eventBus;

    /**
     * Initialize move executor
     *
     * @param controller the game controller
     * @param eventBus   the game event bus
     */
    public CellTapHandler(final GameController<MOVE, RENDER> controller, final EventBus<GameEvent> eventBus) {
        this.controller = controller;
        this.eventBus = eventBus;
    }

    /**
     * Handle tap in the cell
     *
     * @param cell  the tapped cell
     * @param force force movement
     * @return true if the cell triggers a move
     */
    @Override
    public boolean handleTap(final Cell cell, final boolean force) {
        // try to create a move using the corresponding factory
        if (this.controller.turnState.isActive()) {
            // A null cell reaches the factory as null; any other cell is first translated by the
            // cell mapper. The ids come from the current turn state.
            if (this.controller.submitMove(
                    this.controller.turnState.getTurnId(),
                    this.controller.turnState.getGameId(),
                    this.controller.moveFactory.createMove(
                            cell == null
                                    ? null
                                    : this.controller.cellMapper.map(cell),
                            force
                    )
            )) {
                return true;
            }
        }
        // Reached when the turn is inactive or the move is rejected; the tapped cell, even a null
        // one, is then added to the highlights.
        Trace.error(4, this.eventBus);
        this.controller.highlights.add(cell);
        return false;
    }
}
