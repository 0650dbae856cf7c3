/*
 * Runs the game through GameHarness under Robolectric and reads the board's widgets through
 * harness.call and harness.run. Each test starts a harness and waits for the board, and the After
 * method stops it. The slot test passes true on its second start and expects the title saved by
 * the first harness.
 */
package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.events.EventType;
import app.events.GameEvent;
import app.scoreboard.ScorePanel;
import testsupport.GameHarness;

/** What the board shows while a game runs: the clocks, the players, the buttons after the end, the save slots. */
@RunWith(RobolectricTestRunner.class)
public class BoardDisplayTest {
    private GameHarness harness;
    private BoardScreen<?, ?, ?, ?> screen;

    @After
    public void stop() {
        // This is null when a test fails before start.
        if (harness != null) harness.stop();
    }

    private void start(boolean keepSaved) {
        harness = new GameHarness(keepSaved);
        screen = harness.game.boardScreen;
        harness.waitForBoard();
    }

    private ScorePanel scorePanel() {
        return (ScorePanel) screen.gameContext.boardComponentRef.value;
    }

    /**
     * The name flag picks the side's name label, otherwise its timer label; the text is read
     * inside harness.call.
     */
    private String text(GameSide side, boolean name) {
        return harness.call(() -> (name ? scorePanel().getNameLabel(side) : scorePanel().getTimerLabel(side))
                .getText().toString());
    }

    @Test
    public void theClockOfTheSideToMoveCountsDown() {
        start(false);
        assertEquals("01:00", harness.call(() -> {
            screen.startNewGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_1));
            return scorePanel().getTimerLabel(GameSide.FIRST).getText().toString();
        }));
        // Waits until the first side's clock shows two seconds gone. The second side, which is not
        // to move, still shows 01:00.
        harness.waitFor(() -> scorePanel().getTimerLabel(GameSide.FIRST).getText().toString().equals("00:58"));
        assertEquals("01:00", text(GameSide.SECOND, false));
    }

    @Test
    public void theScorePanelNamesBothPlayersAndTheComputersDifficulty() {
        start(false);
        TwoPlayerBoardGameSettings onePlayer = screen.gameContext.defaultSettings;
        harness.run(() -> screen.startNewGame(onePlayer));
        GameSide computer = onePlayer.isAI(GameSide.FIRST) ? GameSide.FIRST : GameSide.SECOND;
        // The human's label is the bare color, and the computer's label adds the difficulty's star
        // text after a space. For example, a computer on FIRST gives Blue for the human and Red
        // plus the star text for the computer.
        assertEquals(computer == GameSide.FIRST ? "Blue" : "Red", text(computer.opponent(), true));
        assertEquals((computer == GameSide.FIRST ? "Red " : "Blue ") + onePlayer.getDifficulty().getStarDescription(),
                text(computer, true));
    }

    @Test
    public void afterAWinTheAchievementsButtonWorks() {
        start(false);
        // A copy-on-write list lets the bus add events while the stream reads it.
        List<GameEvent> events = new CopyOnWriteArrayList<>();
        screen.gameContext.eventBus.subscribe(events::add);
        harness.run(() -> screen.startNewGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME)));
        // The first side drops four pieces in column 0 while the second fills column 1, so the
        // seventh tap wins vertically.
        for (int column : new int[] {0, 1, 0, 1, 0, 1, 0}) {
            harness.tapColumn(column);
        }
        harness.waitFor(() -> screen.gameContext.rules.isGameOver());
        assertEquals(3, (int) harness.call(() -> screen.mainPanel.state));
        // After the win the main button is disabled, while the mode button still works and posts
        // SHOW_ACHIEVEMENTS.
        assertTrue(harness.call(() -> screen.mainPanel.mainButton.isDisabled()));
        assertFalse(harness.call(() -> screen.mainPanel.modeButton.isDisabled()));
        harness.click(screen.mainPanel.modeButton);
        assertTrue(events.stream().anyMatch(event -> event.getType() == EventType.SHOW_ACHIEVEMENTS));
    }

    @Test
    public void aSlotSavedBeforeARestartShowsItsTitle() {
        start(false);
        harness.run(screen::showSaveGame);
        harness.click(screen.saveLoadDialog.slots[0]);
        String title = harness.call(() -> screen.saveLoadDialog.slots[0].getText().toString());
        assertNotEquals("?", title);
        // Stopped here so the second start builds a new harness, which keeps the saved slot and
        // lists its title in the load dialog.
        harness.stop();

        start(true);
        harness.run(screen::showLoadGame);
        assertEquals(title, harness.call(() -> screen.saveLoadDialog.slots[0].getText().toString()));
    }
}
