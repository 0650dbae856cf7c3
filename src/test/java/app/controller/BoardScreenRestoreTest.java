/*
 * Checks the board screen across launches and its feedback to a move. One test starts fresh, uses
 * the tutorial's buttons, plays a move pair and then starts again, keeping the autosave, to
 * compare the restored moves and drawn pieces. The other replaces libGDX input and audio with
 * recorders, then checks where a dropped piece and the last-move marker end up, the sound and
 * vibration per move, key play, and muting. The helper pieces() is static so QuickDropTest can
 * reuse it.
 */
package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.connectfour2.PieceDropAnimator;
import app.game.GameSession;
import app.scoreboard.BoardView;
import app.view.piece.PieceImage;
import boardlayout.GridLayout;
import testsupport.GameHarness;
import testsupport.RecordingAudio;

/** The board screen's start (autosave, tutorial), the drop animation, keys, sound and vibration. */
@RunWith(RobolectricTestRunner.class)
public class BoardScreenRestoreTest {
    private GameHarness harness;
    private BoardScreen<?, ?, ?, ?> screen;
    private GameSession<?, ?, ?, ?> session;

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    /**
     * Tests pass false for a first launch and true for the launch that must find the previous
     * run's autosave.
     */
    private void start(boolean keepSaved) {
        harness = new GameHarness(keepSaved);
        screen = harness.game.boardScreen;
        harness.waitForBoard();
        session = screen.gameContext.gameLoader.session;
    }


    /**
     * The move list is copied on the game thread, so the later comparison uses a snapshot rather
     * than the live list of a session that may change.
     */
    private List<Object> moves() {
        return harness.call(() -> new ArrayList<Object>(session.boardGame.getMoves()));
    }

    /** The piece images that the board view shows. */
    static List<PieceImage<?>> pieces(Actor actor, List<PieceImage<?>> found) {
        if (actor instanceof PieceImage) found.add((PieceImage<?>) actor);
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) pieces(child, found);
        }
        return found;
    }

    private int shownPieces() {
        return harness.call(() -> pieces((Actor) screen.boardView, new ArrayList<>()).size());
    }

    @Test
    public void theNextStartRestoresTheAutosavedGameAndTheTutorialOpensOnlyOnTheFirst() {
        start(false);
        // The first start opens the tutorial and marks it shown.
        assertTrue(harness.tutorialShown);
        assertTrue(harness.call(() -> screen.gameContext.oneTimeFlags.isSet("tutorial_shown")));
        // The tutorial's own buttons: next, previous (wrapping round), its link, and home to the board.
        app.menu2.TutorialScreen tutorial = (app.menu2.TutorialScreen) screen.tutorialPanel;
        harness.run(() -> screen.showPanel(screen.tutorialPanel));
        // With first page f of n pages, next gives (f + 1) % n and two previous clicks give (f + n
        // − 1) % n. For example, f = 0 and n = 3 goes to page 1, then back to page 2 by wrapping.
        int first = tutorial.pageIndex;
        int pages = tutorial.config.images.size();
        // Its buttons: back, previous, next, home.
        harness.click(tutorial.buttons.get(2));
        assertEquals((first + 1) % pages, tutorial.pageIndex);
        harness.click(tutorial.buttons.get(1));
        harness.click(tutorial.buttons.get(1));
        assertEquals((first + pages - 1) % pages, tutorial.pageIndex);
        List<String> opened = new ArrayList<>();
        com.badlogic.gdx.Net net = com.badlogic.gdx.Gdx.net;
        // Gdx.net is swapped for a dynamic proxy that records each openURI argument and forwards
        // every call to the real Net. The original is put back right after the click.
        com.badlogic.gdx.Gdx.net = (com.badlogic.gdx.Net) java.lang.reflect.Proxy.newProxyInstance(
                net.getClass().getClassLoader(), new Class<?>[] {com.badlogic.gdx.Net.class}, (proxy, method, args) -> {
                    if (method.getName().equals("openURI")) opened.add((String) args[0]);
                    return method.invoke(net, args);
                });
        harness.click(tutorial.skipButton);
        com.badlogic.gdx.Gdx.net = net;
        // The skip button opened exactly one URI, the tutorial config's url.
        assertEquals(List.of(tutorial.config.url), opened);
        harness.click(tutorial.buttons.get(3));
        harness.waitFor(() -> screen.getCurrentPanel() == screen.mainPanel);
        harness.tapColumn(3);
        // The computer answers the player's move; each move is kept as the autosave.
        harness.waitFor(() -> session.boardGame.getMoves().size() == 2);
        // The moves are captured before stop, because the next start builds a new harness and
        // session.
        List<Object> played = moves();
        harness.stop();

        // The next launch shows the same position, pieces on the board, and no tutorial.
        start(true);
        assertEquals(played, moves());
        // Two pieces are drawn for the two restored moves, so the view is rebuilt from the
        // autosave and not just the model.
        assertEquals(2, shownPieces());
        assertFalse(harness.tutorialShown);
        assertFalse(harness.call(() -> screen.stack.contains(screen.tutorialPanel)));
    }

    /**
     * Column of the most recent move; the cast assumes Connect Four moves.
     */
    private int lastColumn() {
        return harness.call(() -> ((ConnectFourPieceMove) session.boardGame.getMoves()
                .get(session.boardGame.getMoves().size() - 1)).getColumn());
    }

    @Test
    public void aPieceDropsOntoItsCellMarkedWithSoundAndVibrationKeysPlayTheFocusedColumnAndMuteSilences() {
        start(false);
        RecordingAudio audio = new RecordingAudio();
        List<Integer> vibrations = new CopyOnWriteArrayList<>();
        // Runs on the game thread before the game starts. Gdx.input becomes a MockInput that
        // records vibrate durations, the recording audio takes over sound loading, and vibration
        // is switched on. This way the first move's feedback is captured.
        harness.run(() -> {
            Gdx.input = new MockInput() {
                @Override
                public void vibrate(int milliseconds) {
                    vibrations.add(milliseconds);
                }
            };
            // The sounds load again, now through the recording audio.
            audio.install(harness.component.gameGraph.assetManagerProvider.get());
            screen.gameContext.preferences.prefs.putBoolean("VIBRATION", true);
            screen.startNewGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME));
        });
        PieceDropAnimator animator = harness.component.gameGraph.dropAnimatorProvider.get();

        harness.tapColumn(3);
        harness.waitFor(() -> session.boardGame.getMoves().size() == 1);
        // Idles long enough for the first piece to land before its position is compared.
        harness.idle(1.5f);
        harness.run(() -> {
            BoardView<?> view = (BoardView<?>) screen.boardView;
            // Cell.of takes row then column; row 0 of column 3 is where the first piece into an
            // empty column 3 is expected to rest.
            Vector2 cell = ((GridLayout) view.layout).positionOf(Cell.of(0, 3));
            List<PieceImage<?>> shown = pieces(view, new ArrayList<>());
            assertEquals(1, shown.size());
            assertEquals(cell.x, shown.get(0).getX(), 0.01f);
            assertEquals(cell.y, shown.get(0).getY(), 0.01f);
            // The last-move marker sits beside the column of the move (row -1).
            assertEquals(Cell.of(-1, 3), animator.lastMoveMarker.coord);
            assertTrue(animator.lastMoveMarker.image.isVisible());
            assertEquals(cell.x, animator.lastMoveMarker.image.getX(), 0.01f);
        });
        // One move produced exactly one sound and one 200 ms vibration.
        assertEquals(List.of("action.mp3"), audio.played);
        assertEquals(List.of(200), vibrations);

        // The key focus starts on the first cell of the top row; Right moves it a column, Enter drops there.
        harness.key(Keys.RIGHT);
        harness.idle(0.2f);
        harness.key(Keys.ENTER);
        harness.waitFor(() -> session.boardGame.getMoves().size() == 2);
        // Column 1 shows the move came from the key focus, not from a tap into column 3.
        assertEquals(1, lastColumn());
        harness.idle(0.2f);

        // Muted in the game menu, a move plays no sound.
        harness.key(Keys.ESCAPE);
        harness.waitFor(() -> screen.getCurrentPanel() == screen.gameMenuPanel);
        harness.click(screen.gameMenuPanel.soundButton);
        harness.idle(0.2f);
        harness.key(Keys.ESCAPE);
        harness.waitFor(() -> screen.getCurrentPanel() == screen.mainPanel);
        // Cleared so that only sounds from the move made while muted are counted.
        audio.played.clear();
        harness.tapColumn(5);
        harness.waitFor(() -> session.boardGame.getMoves().size() == 3);
        harness.idle(0.5f);
        // A single click of the sound button turned muting on.
        assertTrue(harness.call(() -> screen.gameContext.soundSettings.muted));
        assertEquals(List.of(), audio.played);
    }
}
