package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.math.Vector2;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.GameSession;
import testsupport.GameHarness;
import testsupport.RecordingAudio;

/** The board's own input handlers: a drag shows the piece over its column and drops it; a refused drop; one key, one move. */
@RunWith(RobolectricTestRunner.class)
public class BoardInputTest {
    private GameHarness harness;
    private BoardScreen<?, ?, ?, ?> screen;
    private GameSession<?, ?, ?, ?> session;
    /**
     * Concurrent, since the mock input reads it while the test adds and removes keys.
     */
    private final Set<Integer> held = new CopyOnWriteArraySet<>();

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    /** A two-player game; touch events carry their time (a slow drag is no fling) and held keys read as pressed. */
    private void startTwoPlayerGame() {
        harness = new GameHarness();
        screen = harness.game.boardScreen;
        harness.waitForBoard();
        session = screen.gameContext.gameLoader.session;
        harness.run(() -> {
            Gdx.input = new MockInput() {
                @Override
                public long getCurrentEventTime() {
                    // Nanosecond times like real events, so gesture timing sees the drag's real
                    // duration.
                    return System.nanoTime();
                }

                @Override
                public boolean isKeyPressed(int key) {
                    // A key counts as pressed only while hold keeps it in the set.
                    return held.contains(key);
                }
            };
            screen.startNewGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME));
        });
    }

    @Test
    public void aDragShowsThePieceOverItsColumnLiftingDropsItAndARefusedDropPlaysNoMove() {
        startTwoPlayerGame();
        // Sounds that tell which files play.
        RecordingAudio audio = new RecordingAudio();
        // Installed on the game's asset manager so that the names of played sounds are recorded.
        harness.run(() -> audio.install(harness.component.gameGraph.assetManagerProvider.get()));
        app.connectfour2.BoardView preview = (app.connectfour2.BoardView) screen.gameContext.moveController.preview;

        // A drag from the first column to the third shows the piece above the third; lifting drops it there.
        harness.run(() -> {
            Vector2 from = harness.columnPoint(0);
            Vector2 to = harness.columnPoint(2);
            harness.game.input.touchDown((int) from.x, (int) from.y, 0, 0);
            // An intermediate point between the two columns, at the start's height.
            harness.game.input.touchDragged((int) (from.x + to.x) / 2, (int) from.y, 0);
            harness.game.input.touchDragged((int) to.x, (int) to.y, 0);
        });
        // Row 6 is one above the top row of the 6-row board, where the hover piece is shown.
        assertEquals(Cell.of(6, 2), harness.call(() -> preview.hoverMarker.coord));
        assertTrue(harness.call(() -> preview.hoverMarker.image.isVisible() && preview.hoverMarker.image.hasParent()));
        // The pause makes the lift a slow drag and not a fling.
        harness.idle(0.3f);
        harness.run(() -> {
            Vector2 to = harness.columnPoint(2);
            harness.game.input.touchUp((int) to.x, (int) to.y, 0, 0);
        });
        harness.waitFor(() -> session.boardGame.getMoves().size() == 1);
        assertEquals(2, (int) harness.call(() -> ((ConnectFourPieceMove) session.boardGame.getMoves().get(0)).getColumn()));
        // The hover image is removed once the piece is dropped.
        assertNull(harness.call(() -> preview.hoverMarker.image));

        // The column filled, Enter's drop into it is refused with the no-move sound.
        for (int i = 0; i < 5; i++) {
            harness.tapColumn(2);
        }
        // The first drop plus five taps put six pieces in column 2, filling it.
        harness.waitFor(() -> session.boardGame.getMoves().size() == 6);
        harness.idle(0.2f);
        // Cleared so that only sounds after Enter count.
        audio.played.clear();
        harness.key(Keys.ENTER);
        harness.waitFor(() -> audio.played.contains("noMove.mp3"));
        assertEquals(6, (int) harness.call(() -> session.boardGame.getMoves().size()));
    }

    /** The key pressed, held 0.45 s (past the repeat delay), then released. */
    private void hold(int keycode) {
        // The key is held 0.45 s, past the repeat delay, then released. The final second lets the
        // move finish.
        harness.run(() -> {
            held.add(keycode);
            harness.game.input.keyDown(keycode);
        });
        harness.idle(0.45f);
        harness.run(() -> {
            held.remove(keycode);
            harness.game.input.keyUp(keycode);
        });
        harness.idle(1f);
    }

    @Test
    public void eachConfirmKeyTappedOrHeldPlaysOneMoveAndAHeldCentreOnAFinishedGameStartsANewOne() {
        startTwoPlayerGame();
        // Selects the column that all five key moves below drop into.
        harness.key(Keys.DPAD_RIGHT);
        harness.idle(0.3f);
        int[] taps = {Keys.SPACE, Keys.DPAD_CENTER, Keys.BUTTON_A};
        for (int i = 0; i < taps.length; i++) {
            harness.key(taps[i]);
            harness.idle(1f);
            // Each confirm key plays exactly one move.
            assertEquals(i + 1, harness.moveCount());
        }
        hold(Keys.ENTER);
        // Held past the repeat delay, the key still plays only one move.
        assertEquals(4, harness.moveCount());
        hold(Keys.DPAD_CENTER);
        assertEquals(5, harness.moveCount());

        // The first player's bottom row 1 to 4 wins; a held centre then starts a new game.
        for (int column : new int[] {6, 2, 6, 3, 6, 4}) {
            harness.tapColumn(column);
            harness.idle(0.5f);
        }
        assertTrue(harness.call(() -> screen.gameContext.rules.isGameOver()));
        hold(Keys.DPAD_CENTER);
        // Zero moves means the held centre started a new game instead of playing.
        assertEquals(0, harness.moveCount());
    }
}
