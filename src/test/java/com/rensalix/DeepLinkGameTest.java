package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.GameSession;
import testsupport.GameHarness;

/**
 * The two link kinds that need the board screen: open with a saved game loads it (bytes that hold
 * none are refused), and the challenge notification starts a challenge game.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkGameTest {
    private GameHarness harness;

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    private void open(String link) {
        // Hands the link to the already running launcher, then runs what it posted to the main
        // thread.
        harness.activity.get().controller.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSavedGameLinkLoadsItsGameAndTheChallengeLinkStartsAChallenge() {
        harness = new GameHarness();
        harness.waitForBoard();
        GameSession session = harness.game.boardScreen.gameContext.gameLoader.session;
        // A two-player game, so that each tap plays a move.
        harness.run(() -> harness.game.boardScreen.startNewGame(TwoPlayerBoardGameSettings.twoPlayer(
                harness.game.boardScreen.gameContext.currentSettings.get().timeConstraints)));
        for (int i = 1; i <= 3; i++) {
            // A copy the lambda can capture, since i changes.
            int count = i;
            harness.tap((Actor) harness.game.boardScreen.boardView);
            harness.waitFor(() -> session.boardGame.getMoves().size() >= count);
        }
        // A link whose bytes hold no saved game is refused: the board keeps its moves and the game plays on.
        for (String notSaved : new String[]{"this is not a saved game", "{}"}) {
            // Plain text and an empty JSON object both encode as valid Base64 yet hold no saved
            // game.
            open("https://example.com/game/open?" + new String(Base64Coder.encode(notSaved.getBytes())) + "ppk");
            // 0.3 s gives a wrongly accepted link time to change the board before the count is
            // read.
            harness.idle(0.3f);
            assertEquals(3, (int) harness.call(() -> session.boardGame.getMoves().size()));
        }
        // One more move shows the game still plays after the refused links.
        harness.tap((Actor) harness.game.boardScreen.boardView);
        harness.waitFor(() -> session.boardGame.getMoves().size() >= 4);
        // The save as the board screen's save dialog takes it, then a fresh game.
        List<Object> played = new ArrayList<>();
        // Moves and save are read in one call on the game thread, so both belong to the same
        // state.
        byte[] saved = harness.call(() -> {
            played.addAll(session.boardGame.getMoves());
            return harness.game.boardScreen.gameContext.saveExporter.dataSource.get();
        });
        harness.run(() -> harness.game.boardScreen.startNewGame(harness.game.boardScreen.gameContext.currentSettings.get()));
        // The board must be empty, so a later match can only come from the link.
        assertTrue(harness.call(() -> session.boardGame.getMoves().isEmpty()));

        open("https://example.com/game/open?" + new String(Base64Coder.encode(saved)) + "ppk");
        harness.waitFor(() -> session.boardGame.getMoves().equals(played));

        open("/notifopen/currentchallenge");
        harness.waitFor(() -> session.stateHolder.state.challenge);
        assertEquals("currentchallenge", session.stateHolder.state.settings.getCustomSettings());
        // The challenge starts on an empty board, not on the loaded game.
        assertTrue(harness.call(() -> session.boardGame.getMoves().isEmpty()));
    }
}
