/*
 * Drives GameController through its tap handler and move sequencer, using small anonymous
 * collaborators that record into one log list. Each test checks the order in which the controller
 * unselects, clears highlights, renders, resets and selects. A move in column 9 resolves to null
 * and is refused. gameOver and turnId are read on every call, so a test can change them between
 * taps.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameExceptionEvent;
import app.events.Listener;
import logging.LogConfig;
import logging.LoggerFactory;
import render.HighlightSet;
import render.RenderStep;
import rules.MoveResolver;
import rules.TurnState;

public class GameControllerTest {

    /**
     * Move carries only the tapped cell; the resolver reads its column.
     */
    static final class Move implements PieceMove {
        final Cell cell;
        Move(Cell cell) { this.cell = cell; }
    }

    final List<Object> log = new ArrayList<>();
    final List<GameEvent> posted = new ArrayList<>();
    /**
     * Read by the game-over lambda given to the controller, so setting it mid-test affects the
     * next tap.
     */
    boolean gameOver;
    /**
     * The id TurnState reports; the sequencer test submits "other" to see a mismatched id refused.
     */
    String turnId = "t1";

    /**
     * Every post variant records into posted and subscribers are ignored, so tests see what the
     * controller posts without anything reacting to it.
     */
    final EventBus<GameEvent> bus = new EventBus<GameEvent>() {
        public void subscribe(Listener<GameEvent> listener) { }
        public void post(GameEvent event) { posted.add(event); }
        public void postAsync(GameEvent event) { posted.add(event); }
        public void postSticky(GameEvent event) { posted.add(event); }
    };

    GameController<Move, RenderStep> controller() {
        TurnState turn = new TurnState() {
            public boolean isActive() { return true; }
            public String getTurnId() { return turnId; }
            public String getGameId() { return "g"; }
        };
        MoveResolver<Move> resolver = new MoveResolver<Move>() {
            // a move in column 9 is not valid
            public RenderStep resolve(Move move) {
                // An accepted move renders as a step named by its column, e.g. a tap in column 3
                // logs "render step3".
                return move.cell.getColumn() == 9 ? null : new RenderStep() { public String toString() { return "step" + move.cell.getColumn(); } };
            }
            public void reset() { log.add("reset"); }
        };
        MoveFactory<Move> factory = new MoveFactory<Move>() {
            // The cell (0, 1) from getCell is the one the expected logs show selected after each
            // resolved move.
            public Move createMove(Cell cell, boolean force) { return cell == null ? null : new Move(cell); }
            public boolean isReady() { return false; }
            public Cell getCell() { return Cell.of(0, 1); }
        };
        HighlightSet<Cell> highlights = new HighlightSet<Cell>() {
            public void add(Cell item) { log.add("highlight " + item); }
            public void clear() { log.add("clear"); }
        };
        // Every cell resolves to itself and is selectable, so only the resolver and the game-over
        // flag can refuse a tap.
        CellSelector<Cell> board = new CellSelector<Cell>() {
            public Cell resolveCell(Cell c, app.board.geometry.Direction origin) { return c; }
            public void select(Cell c) { log.add("select " + c); }
            public boolean isSelectable(Cell c) { return true; }
        };
        // The render callback runs done at once, so reset and select follow the render within the
        // same call.
        return new GameController<>(new LoggerFactory(new LogConfig()), () -> gameOver,
                (step, done) -> { log.add("render " + step); done.run(); },
                () -> log.add("unselect"), bus, cell -> cell, turn, highlights, () -> board, factory, resolver);
    }

    @Test
    public void tapResolvesRendersAndResetsTheTurn() {
        CellTapHandler<Move, RenderStep> tap = new CellTapHandler<>(controller(), bus);
        assertTrue(tap.handleTap(Cell.of(0, 3), false));
        assertEquals(Arrays.asList("unselect", "clear", "render step3", "reset", "select " + Cell.of(0, 1)), log);
        assertTrue(posted.isEmpty());
    }

    @Test
    public void rejectedTapsPostAnErrorAndHighlightTheCell() {
        CellTapHandler<Move, RenderStep> tap = new CellTapHandler<>(controller(), bus);
        // Column 9 is refused by the resolver; then, with gameOver set, even column 2 is refused.
        // Each refusal only highlights the cell and posts an event, the first a
        // GameExceptionEvent. No unselect or clear is logged.
        assertFalse(tap.handleTap(Cell.of(0, 9), false));
        gameOver = true;
        assertFalse(tap.handleTap(Cell.of(0, 2), false));
        assertEquals(Arrays.asList("highlight " + Cell.of(0, 9), "highlight " + Cell.of(0, 2)), log);
        assertEquals(2, posted.size());
        assertTrue(posted.get(0) instanceof GameExceptionEvent);
    }

    @Test
    public void sequenceStopsAtTheFirstUnresolvedMoveAndChecksIds() {
        MoveSequencer<Move, RenderStep> sequencer = new MoveSequencer<>(controller());
        assertFalse(sequencer.submitMoves("other", "g", Arrays.asList(new Move(Cell.of(0, 1)))));
        // The second move is in column 9, so the batch stops there: only column 1 renders, column
        // 2 is never tried, and submitMoves still returns true.
        assertTrue(sequencer.submitMoves("t1", "g",
                Arrays.asList(new Move(Cell.of(0, 1)), new Move(Cell.of(0, 9)), new Move(Cell.of(0, 2)))));
        assertEquals(Arrays.asList("clear", "render step1", "reset", "select " + Cell.of(0, 1)), log);
    }
}
