/*
 * Each test hands the link to the game harness inside the view intent it launches with, so the
 * link is handled at startup rather than sent later. The test then reads the session from the
 * board screen's game loader. The harness is stopped after every test when one was created.
 * Results are checked with harness.waitFor conditions because the loaded moves, the main panel and
 * the analytics event appear asynchronously.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.utils.Base64Coder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.GameSession;
import testsupport.GameHarness;
import translation.ElementTranslator;

/**
 * A link in the intent that launches the app is handled once the board screen is there: open with
 * a saved game shows that game (and logs the load), the challenge link starts a challenge.
 */
@RunWith(RobolectricTestRunner.class)
public class ColdLaunchLinkTest {
    /**
     * Set by launch; stays null if a test fails before launching, which stop allows for.
     */
    private GameHarness harness;

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    private GameSession launch(String link) {
        harness = new GameHarness(false, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return harness.game.boardScreen.gameContext.gameLoader.session;
    }

    @Test
    public void anOpenLinkThatLaunchesTheAppShowsItsGameAndLogsTheLoad() {
        // The expected moves, built from 3, 4 and 3.
        List<ConnectFourPieceMove> moves = List.of(ConnectFourPieceMove.create(3), ConnectFourPieceMove.create(4),
                ConnectFourPieceMove.create(3));
        // An untimed two-player 6×7 game holding those moves is serialized. The list is copied, so
        // the state does not share the expected list.
        byte[] saved = new TwoPlayerBoardGameStateJsonTranslator<>(Dimension.class,
                new ElementTranslator<>(ConnectFourPieceMove.class)).serialize(new TwoPlayerBoardGameState<>(
                TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME),
                TwoPlayerImmutableTimeProfile.createNoTimeLimit(), Dimension.of(6, 7), new ArrayList<>(moves), null, ""));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(null);
        // The event count is taken before launch, so only a game_loaded event logged afterwards
        // passes. With 5 events before, a new one sits at index 5 or later.
        int logged = analytics.eventNames.size();

        // The saved bytes go Base64-encoded after the query mark, followed by the fixed ppk
        // suffix.
        GameSession session = launch("https://example.com/game/open?" + new String(Base64Coder.encode(saved)) + "ppk");
        // Both must hold in the same check: the moves match and the main panel is current.
        harness.waitFor(() -> session.boardGame.getMoves().equals(moves)
                && harness.game.boardScreen.getCurrentPanel() == harness.game.boardScreen.mainPanel);
        harness.waitFor(() -> analytics.eventNames.lastIndexOf("game_loaded") >= logged);
    }

    @Test
    public void theChallengeLinkThatLaunchesTheAppStartsTheChallenge() {
        GameSession session = launch("/notifopen/currentchallenge");
        harness.waitFor(() -> session.stateHolder.state.challenge);
        // The challenge's custom settings equal the link's last path segment.
        assertEquals("currentchallenge", session.stateHolder.state.settings.getCustomSettings());
    }
}
