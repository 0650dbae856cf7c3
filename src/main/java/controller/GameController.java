package controller;

import text.Strings;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import app.events.EventBus;
import app.events.GameEvent;

import logging.Logger;
import logging.LoggerFactory;

import rules.GameRules;
import rules.MoveResolver;
import rules.TurnState;

import callbacks.MoveCallback;

import render.HighlightSet;
import render.Renderer;
import render.RenderStep;

import mapping.CellMapper;

import javax.inject.Provider;

import selection.SelectionState;


/**
 * The game controller manages logics of the game.
 * It includes processing tapping events for the given game board.
 */
public final class GameController<MOVE extends PieceMove,
        RENDER extends RenderStep> {

    /**
     * Rules telling whether the game is over
     */
    public final GameRules rules;

    /**
     * Current turn state goes here for turn based game
     */
    public final TurnState turnState;

    /**
     * Move Resolver provides serializable move to renderer
     */
    public final MoveResolver<MOVE> moveResolver;

    /**
     * This factory converts a tap operation on the board to move
     */
    public final MoveFactory<MOVE> moveFactory;

    /**
     * A supplier to get the game board
     */
    public final Provider<CellSelector<Cell>> boardSupplier;

    /**
     * The cell mapper
     * <p>
     * Translates a cell returned by the move factory to the one in the board
     */
    public final CellMapper cellMapper;

    /**
     * Game logging
     */
    public final Logger logger;

    // The selection state
    public final SelectionState<Cell> selector;

    // A list of highlighted cells
    public final HighlightSet<Cell> highlights;

    // Renderer that decides how the highlighted moves should be rendered
    public final Renderer<RENDER> renderer;

    // The game event bus
    public final EventBus<GameEvent> eventBus;

    /**
     * Create a new controller
     *
     * @param rules            the game rules that determine the fate of one game
     * @param renderer         the renderer that renders highlighted moves
     * @param selector         the selection state
     * @param eventBus         the game event bus
     * @param cellMapper       the cell mapper to unwrap the default cell from underlying implementations
     * @param turnState        the turn state to determine if the board can allow input from player
     * @param highlights       the highlight set to store selected cells
     * @param moveFactory      the move factory to convert tap events to moves
     * @param moveResolver     the resolver for translating move to render steps
     * @param boardSupplier    the supplier to get the game board
     * @param loggerFactory    the factory to create application loggers
     */
    public GameController(final LoggerFactory loggerFactory,
                          final GameRules rules,
                          final Renderer<RENDER> renderer,
                          final SelectionState<Cell> selector,
                          final EventBus<GameEvent> eventBus,
                          final CellMapper cellMapper,
                          final TurnState turnState,
                          final HighlightSet<Cell> highlights,
                          final Provider<CellSelector<Cell>> boardSupplier,
                          final MoveFactory<MOVE> moveFactory,
                          final MoveResolver<MOVE> moveResolver) {
        // Each dependency is stored as given; only the logger is built here, from the factory, for
        // this class.
        this.rules = rules;
        this.renderer = renderer;
        this.selector = selector;
        this.eventBus = eventBus;
        this.cellMapper = cellMapper;
        this.turnState = turnState;
        this.logger = loggerFactory.getLogger(GameController.class);
        this.highlights = highlights;
        this.boardSupplier = boardSupplier;
        this.moveFactory = moveFactory;
        this.moveResolver = moveResolver;
    }

    /**
     * Reset the state of the turn when a move is not valid so that
     * highlighters and selectable flag is cleaned up
     */
    public void resetTurn() {
        // reset move resolver
        this.moveResolver.reset();
        // only reset selectable board if this player can control the board
        if (this.turnState.isActive()) {
            // refresh the selection of the factory's cell on the board
            final Cell cell = this.moveFactory.getCell();
            // The resolver was reset above whether or not the turn is active; the board selection
            // is refreshed only for an active turn with a factory cell, translated to the board's
            // own cell first.
            if (cell != null) {
                this.boardSupplier.get().select(this.cellMapper.map(cell));
            }
        }
    }

    /**
     * Validate turn id and game id
     *
     * @param turnId the id of the turn
     * @param gameId the id of the game
     * @return true if both ids match, false otherwise
     */
    public boolean validateIds(final String turnId, final String gameId) {
        // disallow move submission with different turn id and game id

        if (!Strings.matches(turnId, this.turnState.getTurnId())) {
            // The turn id is checked first, so when both ids mismatch only this message is logged.
            this.logger.debug("Ignore move with mismatch turn id");
            return false;
        }

        if (!Strings.matches(gameId, this.turnState.getGameId())) {
            this.logger.debug("Ignore move with mismatch game id");
            return false;
        }
        return true;
    }

    /**
     * Submit a move for the game to resolve
     *
     * @param turnId the id of the turn that the move is for
     * @param gameId the id of the game the move is for
     * @param move   the move to resolve
     * @return true if the move is successfully submitted
     */
    public boolean submitMove(final String turnId, final String gameId, final MOVE move) {

        // the move submit must fail with not matching ids
        if (!this.validateIds(turnId, gameId)) {
            return false;
        }

        // Checks run in order ids, game over, null move, then resolution; any failure returns
        // false before highlights, selection or rendering are touched.
        if (this.rules.isGameOver()) {
            return false;
        }

        // pass through move resolver to get the render step
        if (move == null) {
            // A null move is rejected here so the resolver never sees one.
            return false;
        }
        final RenderStep step = this.moveResolver.resolve(move);
        if (step != null) {
            // The selector is reset only when the factory is not ready; a ready factory keeps its
            // current selection.
            if (!this.moveFactory.isReady()) {
                this.selector.reset();
            }
            // Highlights are cleared before the render starts; the callback carries this turn's
            // id.
            this.highlights.clear();
            this.renderer.render(step, new MoveCallback(this, turnId, 10));
            return true;
        }
        // A null render step means the move was not resolved; false is returned with selection,
        // highlights and renderer untouched.
        return false;
    }
}
