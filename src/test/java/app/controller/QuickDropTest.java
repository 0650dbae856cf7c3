/*
 * Checks that rapid taps during a running drop animation do not leave pieces off target. In a
 * two-player game, four taps into columns 0–3 come 0.3 apart. After the animations end, each shown
 * piece must have no actions left and sit exactly on row 0 of its column.
 */
package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.math.Vector2;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.GameSession;
import app.scoreboard.BoardView;
import app.view.piece.PieceImage;
import boardlayout.GridLayout;
import testsupport.GameHarness;

/** Taps that come while the previous piece is still dropping: every piece ends in its cell. */
@RunWith(RobolectricTestRunner.class)
public class QuickDropTest {
    private GameHarness harness;

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    @Test
    public void fourQuickTapsLeaveFourPiecesInTheirCells() {
        harness = new GameHarness();
        BoardScreen<?, ?, ?, ?> screen = harness.game.boardScreen;
        harness.waitForBoard();
        GameSession<?, ?, ?, ?> session = screen.gameContext.gameLoader.session;
        harness.run(() -> screen.startNewGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME)));

        // Two-player settings make every tap a move, so no computer reply lands in these columns.
        for (int column = 0; column < 4; column++) {
            harness.tapColumn(column);
            harness.idle(0.3f);
        }
        harness.waitFor(() -> session.boardGame.getMoves().size() == 4);
        // Two seconds of idling lets every drop animation finish before positions are read.
        harness.idle(2f);
        harness.run(() -> {
            BoardView<?> view = (BoardView<?>) screen.boardView;
            List<PieceImage<?>> shown = BoardScreenRestoreTest.pieces(view, new ArrayList<>());
            assertEquals(4, shown.size());
            for (PieceImage<?> piece : shown) {
                // A leftover action would mean a drop is still running.
                assertFalse(piece.hasActions());
                // The column is recovered from x: round((x − x0) / cellWidth). For example, with
                // x0 = 20, width 100 and x = 320, it gives column 3. Each column holds one piece,
                // so row 0 of that column is the expected cell.
                int column = Math.round((piece.getX() - ((GridLayout) view.layout).positionOf(Cell.of(0, 0)).x)
                        / ((GridLayout) view.layout).cellSize.width);
                Vector2 cell = ((GridLayout) view.layout).positionOf(Cell.of(0, column));
                assertEquals(cell.x, piece.getX(), 0.01f);
                assertEquals(cell.y, piece.getY(), 0.01f);
            }
        });
    }
}
