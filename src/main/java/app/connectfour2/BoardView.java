/*
 * Draws the drop preview for the Connect Four board: a hover piece above the chosen column and a
 * translucent piece in each cell from the column's drop row to the top. As the board's
 * Interactable, it sends a chosen coordinate straight to showDropPreview; BoardInputHandler calls
 * the same method and later reads selectedCell to make a drop. The constructor registers this view
 * with the board registry and, on keyboard platforms, with the event bus. The constructor does not
 * set board, so the preview uses whatever value that field holds when it is called.
 */
package app.connectfour2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.session.BoardFilter;
import app.scoreboard.BoardPresenter;
import app.scoreboard.ValueFunction;
import app.board.geometry.Direction;
import scheduling.DispatchRunnable;
import app.connectfour.ConnectFourGame;
import app.dispatch.DispatchCallback;
import app.events.EventBus;
import app.events.EventSubscription;
import app.events.GameEvent;
import registry.Registry;
import app.menu2.Toggle;
import app.interaction.Interactable;

import platform.Platform;
import app.match.PlayerSide;
import logging.LoggerFactory;
import app.state.BoardLock;
import app.state.DimensionSource;
import app.state.PieceCellSource;
import app.state.TurnTracker;
import app.view.piece.CellMarker;
import app.view.piece.LabelProvider;

import java.util.ArrayList;
import java.util.List;

public class BoardView implements Interactable<Cell> {

	public BoardPresenter<PlayerSide, Cell, Dimension> board;

	public final BoardLock boardLocked;
	public final LoggerFactory loggerFactory;
	public final TurnTracker turnTracker;
	public final LabelProvider<PlayerSide> labelFactory;
	public final PieceCellSource<Cell> pieceCells;
	public final DimensionSource<Cell, Dimension> dimensionProvider;
	public final AssetManager assetManager;
	public final ConnectFourGame game;
	public final ValueFunction<PlayerSide> pieceScale;

	public final CellMarker<Cell> hoverMarker;
	public final List<CellMarker<Cell>> dropMarkers;

	public boolean hintsEnabled;

	/**
	 * Last cell accepted by showDropPreview. It is not cleared when the preview is hidden.
	 */
	public Cell selectedCell;

	public BoardView(LoggerFactory loggerFactory,
					 AssetManager assetManager,
					 Registry<BoardPresenter<PlayerSide, Cell, Dimension>> boardRegistry,
					 ValueFunction<PlayerSide> pieceScale,
					 BoardLock boardLocked,
					 TurnTracker turnTracker,
					 LabelProvider<PlayerSide> labelFactory,
					 PieceCellSource<Cell> pieceCells,
					 DimensionSource<Cell, Dimension> dimensionProvider,
					 Toggle input,
					 EventBus<GameEvent> eventBus,
					 Platform platform,
					 ConnectFourGame game) {

		this.loggerFactory = loggerFactory;
		this.assetManager = assetManager;
		this.boardLocked = boardLocked;
		this.pieceScale = pieceScale;
		this.turnTracker = turnTracker;
		this.labelFactory = labelFactory;
		this.pieceCells = pieceCells;
		this.dimensionProvider = dimensionProvider;
		this.game = game;

		// The hover marker is sized with the first side's measure whichever side is to move, so
		// both sides share one marker size.
		hoverMarker = new CellMarker<>(loggerFactory, assetManager, pieceScale.measure(PlayerSide.FIRST));
		dropMarkers = new ArrayList<>();

		// Listen to when the board is ready.
		boardRegistry.addListener(new DispatchCallback(this, 11));

		if (platform.supportsKeyboard()) {
			// Listen to board events.
			eventBus.subscribe(new EventSubscription(BoardFilter.BOARD_EVENT,
					new DispatchRunnable(this, input, 6)));
		}
	}

	@Override
	public void onCoordinate(Cell coordinate) {
		showDropPreview(coordinate);
	}

	@Override
	public Cell moveCoordinate(Cell coordinate, Direction direction) {
		// Returns null for every cell and direction, while canSelect below accepts every cell.
		return null;
	}

	@Override
	public boolean canSelect(Cell item) {
		return true;
	}

	public void showDropPreview(Cell cell) {

		// clear the previous drop indicators
		for (CellMarker<Cell> actor : dropMarkers)
			actor.reset();

		// A locked board, an inactive turn tracker or a null cell hides the hover marker and
		// returns before selectedCell changes. The drop markers, already reset above, are only
		// laid out again.
		if (boardLocked.isLocked() || !turnTracker.isActive() || cell == null) {
			hoverMarker.reset();
			hoverMarker.layout(board);
			for (CellMarker<Cell> actor : dropMarkers) {
				actor.layout(board);
			}
			return;
		}

		selectedCell = cell;

		String symbolToPlace = labelFactory.labelOf(PlayerSide.fromGameSide
				(turnTracker.currentSide()));
		Dimension dimension = dimensionProvider.getDimension();

		// position it at the top of the table
		hoverMarker.texturePath = symbolToPlace;
		// The drop markers use rows up to getNumberOfRows() - 1, so the hover piece sits one row
		// above them: with 6 rows it goes to row 6.
		hoverMarker.place(board, Cell.of(dimension.getNumberOfRows(), cell.getColumn()));
		Actor hoverActor = hoverMarker.image;
		if (hoverActor != null) {
			hoverActor.toBack();
		}

		// The old markers were reset at the start, so clearing the list only drops the references
		// before new ones are made.
		dropMarkers.clear();
		int col = cell.getColumn();

		// one translucent marker for each row from the drop row up to the top
		int dropRow = game.dropRow(col);
		for (int row = dropRow; row < dimension.getNumberOfRows();
			 row++) {
			CellMarker<Cell> indicator = new CellMarker<>(loggerFactory, assetManager, symbolToPlace,
					pieceScale.measure(PlayerSide.FIRST));

			indicator.alpha = 0.7f;

			indicator.place(board, Cell.of(row, col));
			dropMarkers.add(indicator);
			Actor indicatorActor = indicator.image;
			if (indicatorActor != null) {
				indicatorActor.toBack();
			}
		}

		hoverMarker.layout(board);
		for (CellMarker<Cell> actor : dropMarkers) {
			actor.layout(board);
		}
	}
}
