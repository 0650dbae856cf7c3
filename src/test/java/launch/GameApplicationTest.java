/*
 * Starts the real game through GameHarness, waits past the splash for the board, taps the board
 * view and checks that the first move is in column 3. The @After method stops the harness even
 * when an assertion fails, so the headless application does not outlive the test.
 */
package launch;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.GameSession;
import testsupport.GameHarness;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {
    private GameHarness harness;

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    @Test
    public void theLauncherStartsTheGameAndATapDropsAPiece() {
        harness = new GameHarness();
        // The splash gives way to the main menu, which shows the board.
        harness.waitForBoard();
        GameSession session = harness.game.boardScreen.gameContext.gameLoader.session;
        // The board's centre is in the middle column.
        harness.tap((Actor) harness.game.boardScreen.boardView);
        // The test waits for a move to appear before reading it, since get(0) on an empty list
        // would throw.
        harness.waitFor(() -> !session.boardGame.getMoves().isEmpty());
        assertEquals(3, ((ConnectFourPieceMove) session.boardGame.getMoves().get(0)).getColumn());
    }
}
