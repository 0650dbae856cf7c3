package app.menu;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Input.Keys;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.controller.BoardScreen;
import testsupport.GameHarness;

/** The menu bar model's shortcuts, through the game's key input on the board screen. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutKeysTest {
    private GameHarness harness;
    private BoardScreen<?, ?, ?, ?> screen;

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    /** On the game thread. */
    private int moves() {
        return screen.gameContext.gameLoader.session.boardGame.getMoves().size();
    }

    private void dropPiece(int expectedMoves) {
        harness.tapColumn(1);
        harness.waitFor(() -> moves() == expectedMoves);
        harness.idle(0.3f);
    }

    @Test
    public void theMenuKeyWithNStartsANewGameAndNAloneDoesNot() {
        harness = new GameHarness();
        screen = harness.game.boardScreen;
        harness.waitForBoard();
        harness.run(() -> screen.startNewGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME)));
        // Lets the new game settle before the first tap.
        harness.idle(0.5f);
        dropPiece(1);

        // The menu (command) key held, then N: the model's New Game item starts a new game.
        harness.run(() -> harness.game.input.keyDown(Keys.SYM));
        harness.idle(0.2f);
        harness.run(() -> {
            harness.game.input.keyDown(Keys.N);
            harness.game.input.keyUp(Keys.N);
            harness.game.input.keyUp(Keys.SYM);
        });
        // A new game clears the move list.
        harness.waitFor(() -> moves() == 0);
        harness.idle(0.3f);

        // With the menu key released, N alone does nothing.
        dropPiece(1);
        harness.key(Keys.N);
        harness.idle(0.5f);
        // Still one move: N without SYM did not start a new game.
        assertEquals(1, (int) harness.call(this::moves));
    }
}
