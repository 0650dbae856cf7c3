/*
 * Drives whole games through a GameHarness and checks how the board screen reacts. Each test first
 * calls start(), which builds the harness, waits for the board and then keeps the screen and its
 * game session; the @After method stops the harness again. The first test plays against the
 * computer and goes through undo, the reward-ad offer, restart and the menus by keys. The second
 * plays two two-player games and watches finish events on the event bus and the score panel's
 * result display.
 */
package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.events.FinishGameEvent;
import app.game.GameSession;
import app.scoreboard.ScorePanel;
import testsupport.GameHarness;

/** Games played through the board screen's own input: taps on the board, keys and the undo offer's dialog. */
@RunWith(RobolectricTestRunner.class)
public class BoardScreenPlayTest {
    private GameHarness harness;
    private BoardScreen<?, ?, ?, ?> screen;
    private GameSession<?, ?, ?, ?> session;

    @After
    public void stop() {
        // The harness is null when a test failed before start() built it, so there is nothing to
        // stop.
        if (harness != null) harness.stop();
    }

    /**
     * The session is read only after waitForBoard returns, so the tests hold the session of the
     * loaded board.
     */
    private void start() {
        harness = new GameHarness();
        screen = harness.game.boardScreen;
        harness.waitForBoard();
        session = screen.gameContext.gameLoader.session;
    }



    /**
     * The cast assumes the board component reference holds a ScorePanel; anything else fails with
     * a ClassCastException inside the test.
     */
    private ScorePanel scorePanel() {
        return (ScorePanel) screen.gameContext.boardComponentRef.value;
    }

    @Test
    public void theComputerAnswersAndUndoTakesBothMovesBackOnceFreeThenAfterTheRewardAd() {
        start();
        // A game against the computer starts when no game is saved; the menus start it the same way.
        TwoPlayerBoardGameSettings onePlayer = screen.gameContext.defaultSettings;
        // Checks that the default settings really are one-player, so the second move awaited below
        // is the computer's answer.
        assertEquals(GameSettingsType.ONE_PLAYER, onePlayer.getType());
        harness.run(() -> screen.startNewGame(onePlayer));

        harness.tapColumn(3);
        // Two moves means the player's tap in column 3 and the computer's reply; the turn must
        // then be back with the human.
        harness.waitFor(() -> session.boardGame.getMoves().size() == 2);
        assertTrue(harness.call(() -> session.turn.isHumanTurn()));

        // Z takes back the computer's answer and the player's move.
        harness.key(Keys.Z);
        harness.waitFor(() -> session.boardGame.getMoves().isEmpty());

        // A second undo within five minutes offers a reward ad first; the undo follows the watched ad.
        harness.tapColumn(3);
        harness.waitFor(() -> session.boardGame.getMoves().size() == 2);
        harness.key(Keys.Z);
        harness.waitOnMainThread(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // While the offer dialog is open, nothing has been undone yet: both moves are still on the
        // board.
        assertEquals(2, harness.moveCount());
        com.google.android.gms.ads.RewardedAd ad = ((ads.AdController) harness.component.adControllerProvider.get())
                .rewardAd;
        // The reward is granted first, then the dialog's negative button is clicked. Only then are
        // both moves expected to be gone and the ad's rewardGranted flag expected to read false
        // again.
        ad.grantReward();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        harness.waitOnMainThread(() -> session.boardGame.getMoves().isEmpty());
        assertFalse(ad.rewardGranted);

        // R starts a new game; Esc opens the game menu.
        harness.tapColumn(0);
        harness.waitFor(() -> session.boardGame.getMoves().size() == 2);
        // The state object is kept by identity because an undo would also empty the move list.
        // Only a different state object shows that R started a new game.
        Object game = harness.call(() -> session.stateHolder.state);
        harness.key(Keys.R);
        harness.waitFor(() -> session.stateHolder.state != game && session.boardGame.getMoves().isEmpty());
        harness.idle(0.2f);
        harness.key(Keys.ESCAPE);
        harness.waitFor(() -> screen.getCurrentPanel() == screen.gameMenuPanel);
        // Back closes the menu, then asks whether to leave the game.
        harness.idle(0.2f);
        harness.key(Keys.BACK);
        harness.waitFor(() -> screen.getCurrentPanel() == screen.mainPanel);
        harness.idle(0.2f);
        harness.key(Keys.BACK);
        // The dialog has to differ from the earlier reward offer, which shows that a new dialog,
        // the leave-game question, was opened.
        harness.waitOnMainThread(() -> ShadowAlertDialog.getLatestAlertDialog() != offer);
    }

    @Test
    public void aTwoPlayerGameIsWonThenTheNextIsDrawn() {
        start();
        // The bus subscriber adds to this list and the test's waits read it, so a concurrent list
        // is used.
        List<FinishGameEvent> finished = new CopyOnWriteArrayList<>();
        screen.gameContext.eventBus.subscribe(event -> {
            if (event instanceof FinishGameEvent) finished.add((FinishGameEvent) event);
        });
        harness.run(() -> screen.startNewGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME)));

        // The first player taps column 0 on moves 1, 3, 5 and 7 and the second player taps column
        // 1 in between. The seventh move completes four in column 0, so FIRST wins.
        for (int column : new int[] {0, 1, 0, 1, 0, 1, 0}) {
            harness.tapColumn(column);
        }
        harness.waitFor(() -> !finished.isEmpty());
        assertEquals(GameSide.FIRST, finished.get(0).result.winner);
        assertTrue(harness.call(() -> scorePanel().resultGroup.isVisible()));
        // A tap after the win is ignored: the move count stays at 7.
        harness.tapColumn(5);
        assertEquals(7, harness.moveCount());

        // R starts the next game with the same settings; it is filled without a line of four.
        harness.key(Keys.R);
        harness.waitFor(() -> session.boardGame.getMoves().isEmpty());
        assertFalse(harness.call(() -> scorePanel().resultGroup.isVisible()));
        assertEquals(GameSettingsType.TWO_PLAYER, harness.call(() -> session.stateHolder.state.settings.getType()));
        // Columns 0–2 fill bottom to top as F,S,F,S,F,S. The single move into column 4 before
        // column 3 shifts the turn order, so column 3 fills as S,F,S,F,S,F. Columns 4–6 then match
        // columns 0–2. Each row therefore breaks at column 3, columns alternate, and every
        // diagonal alternates colours, so no line of four is formed.
        for (int column : new int[] {0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 4, 3, 3, 3, 3, 3, 3,
                4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6}) {
            harness.tapColumn(column);
        }
        harness.waitFor(() -> finished.size() == 2);
        // 42 moves are the full 6 × 7 board; a null winner marks the draw.
        assertEquals(42, harness.moveCount());
        assertNull(finished.get(1).result.winner);
        assertTrue(harness.call(() -> scorePanel().resultGroup.isVisible()));
        // The label text is read only when the label is attached; a detached label yields null and
        // fails the check.
        assertEquals("Draw!", harness.call(() -> scorePanel().resultLabel.hasParent()
                ? scorePanel().resultLabel.getText().toString() : null));
    }
}
