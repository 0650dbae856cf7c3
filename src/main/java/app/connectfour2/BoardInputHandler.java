/*
 * Turns key presses into Connect Four actions: the left and right D-pad keys move the drop preview
 * across the board, and space or enter drops a piece in the column the view has selected. The walk
 * starts from the stage's focused cell actor when there is one, otherwise from
 * BoardView.selectedCell. BoardView.showDropPreview draws the preview and stores the cell it
 * accepts as selectedCell, which is the value a later drop reads. Moves go through the bundle's
 * move executor against the bundle's current board and side.
 */
package app.connectfour2;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.board.geometry.Direction;
import app.feedback.Feedback;
import widgets.CellActor;
import app.geometry.Cells;
import app.keys.KeyInputHandler;
import app.game.GameBundle;
import registry.Registry;
import app.match.PlayerSide;
import app.controller.GameStage;
import app.state.TurnTracker;

public class BoardInputHandler implements KeyInputHandler {

	public final GameBundle<PlayerSide,
			ConnectFourPieceMove> gameBundle;
	/**
	 * Read on each key press, so a stage placed in the registry later is picked up without
	 * rebuilding the handler.
	 */
	public final Registry<Stage> stageSource;
	public final TurnTracker turnTracker;
	public final BoardView boardView;
	public final Dimension boardDimension;

	public BoardInputHandler(GameBundle<PlayerSide,
			ConnectFourPieceMove> gameBundle,
							 Registry keywordSource,
							 Registry<Stage> stageSource, BoardView
									 boardView, TurnTracker
											 turnTracker,
							 Dimension boardDimension
	) {
		this.gameBundle = gameBundle;
		this.stageSource = stageSource;
		this.boardView = boardView;
		this.turnTracker = turnTracker;
		this.boardDimension = boardDimension;
	}

	@Override
	public boolean handleKeyPressed(int keycode) {
		Stage stage = stageSource.value;
		Direction direction = null;
		Actor focused;
		Cell focusedCell;
		if (stage != null && stage instanceof GameStage
				&& (focused = ((GameStage) stage).focusedActor) != null) {
			// A focused actor that is not a cell actor leaves the key unhandled, so neither a drop
			// nor a preview happens.
			if (!(focused instanceof CellActor)) {
				return false;
			}
			focusedCell =
					(Cell) ((CellActor) focused).coordinate;
		} else focusedCell = null;

		switch (keycode) {
			case Input.Keys.DPAD_UP:
				direction = Direction.UP;
				break;
			case Input.Keys.DPAD_DOWN:
				direction = Direction.DOWN;
				break;
			case Input.Keys.DPAD_LEFT:
				direction = Direction.LEFT;
				break;
			case Input.Keys.DPAD_RIGHT:
				direction = Direction.RIGHT;
				break;
			default:
				break;
		}

		// Up, down and every non-arrow key land here; only space or enter act, so up and down do
		// nothing in this handler.
		if (direction != Direction.LEFT && direction != Direction.RIGHT) {
			// space or enter drops a piece into the selected column
			if (keycode == Input.Keys.SPACE || keycode == Input.Keys.ENTER) {
				Cell selected = boardView.selectedCell;
				if (selected != null) {
					ConnectFourPieceMove move = ConnectFourPieceMove.create(selected.getColumn());
					// The move is tried only on the local player's turn or in an offline game, and
					// a rejected tryMove shows feedback through the notifier. Either way the key
					// is consumed once a cell is selected.
					if ((gameBundle.turnState.isLocalTurn() || !gameBundle.turnState.isOnline())
							&& !gameBundle.moveExecutor.get().tryMove(gameBundle.gameState.board(),
							gameBundle.gameState.currentSide(), move))
						Feedback.show(4,
								gameBundle.notifier);
					return true;
				}
			}
		} else {
			Cell cell;
			if (focusedCell != null) {
				cell = focusedCell.apply(direction);
			} else {
				// With no focus and no selection, the walk starts from Cell.of(0, 0) stepped once
				// by the direction.
				if (boardView.selectedCell == null) {
					cell = Cell.of(0, 0);
					cell = cell.apply(direction);
				} else {
					cell =
							boardView.selectedCell.apply(direction);
				}
			}

			// A step that leaves the board is retried along the direction's turned axis; if that
			// cell is still outside, the preview is left as it was.
			if (!Cells.isWithin(cell,
					boardDimension)) {
				cell =
						cell.apply(direction.axis.turn());
			}

			if (Cells.isWithin(cell,
					boardDimension)) {
				boardView.showDropPreview(cell);
			}
		}
		// Only a drop consumes the key; the D-pad also moves the board screen's focus.
		return false;
	}

	@Override
	public void handleKeyReleased(int keycode) {

	}
}
