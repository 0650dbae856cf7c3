/*
 * Walks the main menu's screens end to end in a game run by Robolectric. Helpers find buttons in
 * the scene2d tree by the action their click runs or by their text, and each test clicks through
 * panels while asserting which panel BoardScreen reports as current. The first test covers opening
 * and closing the menu, the options choosers, and the one player setup through to a started game.
 * The second covers buying a piece set with coins plus an ad reward, then saving and loading a
 * game. The third makes the save file unwritable. The button helpers are static and
 * package-visible, so the other menu tests reuse them.
 */
package app.menu2;

import com.google.firebase.analytics.FirebaseAnalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import actions.ItemAction;
import app.clicks.ClickHandler;
import app.controller.BoardScreen;
import app.game.GameSession;
import app.game.LoadGameActions;
import app.game.OptionsAction;
import app.game.SaveGameActions;
import app.view.piece.PieceImage;
import app.commands.ThemeAction;
import input.RunnableClickListener;
import panels.Panel;
import testsupport.GameHarness;

/** The main menu's screens, reached from the board by their own buttons. */
@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {
    private GameHarness harness;
    /**
     * The game's board screen, which owns every panel that the tests navigate.
     */
    private BoardScreen<?, ?, ?, ?> screens;

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    private void start() {
        harness = new GameHarness();
        screens = harness.game.boardScreen;
        // Panels are touched only after the board is ready.
        harness.waitForBoard();
    }

    private Panel current() {
        // Read through harness.call, like every read of game state in these tests.
        return harness.call(screens::getCurrentPanel);
    }

    /** The first button under the root whose click runs an action that matches. */
    static Button button(Actor root, Predicate<Object> action) {
        // A button matches when one of its RunnableClickListeners runs an action that the
        // predicate accepts.
        if (root instanceof Button) {
            for (EventListener listener : ((Button) root).getListeners()) {
                if (listener instanceof RunnableClickListener) {
                    Object run = ((RunnableClickListener) listener).action;
                    // A ClickHandler wraps the real action, so the predicate sees the wrapped
                    // action; any other runnable is tested as it is.
                    if (action.test(run instanceof ClickHandler ? ((ClickHandler) run).action : run)) {
                        return (Button) root;
                    }
                }
            }
        }
        // Searches depth first over children in order, so the first match in tree order wins; the
        // result is null when nothing under root matches.
        if (root instanceof Group) {
            for (Actor child : ((Group) root).getChildren()) {
                Button found = button(child, action);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Button button(Actor root, Class<?> actionType) {
        // Matches any action that is an instance of the type, including subclasses.
        return button(root, actionType::isInstance);
    }

    static Button button(Actor root, String text) {
        // Needs an exact, case-sensitive match on the button's full label.
        if (root instanceof TextButton && text.equals(((TextButton) root).getText().toString())) {
            return (Button) root;
        }
        if (root instanceof Group) {
            for (Actor child : ((Group) root).getChildren()) {
                Button found = button(child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A panel's back button: its header's first button. */
    static Button back(Actor panel) {
        // Takes the first button whose action is a ScreenActionRunnable with id 0.
        return button(panel, a -> a instanceof ScreenActionRunnable && ((ScreenActionRunnable) a).id == 0);
    }

    /** The main panel's menu button opens the main menu. */
    private void openMenu() {
        // Asserts right away that the click landed on gameMenuPanel, so a failed open shows up
        // here rather than at a later step.
        harness.click((Button) screens.mainPanel.children.get(0));
        assertSame(screens.gameMenuPanel, current());
    }

    /** The pieces the board view shows. */
    private static int pieces(Actor root) {
        // Counts each PieceImage in the subtree, root included, recursing through groups.
        int count = root instanceof PieceImage ? 1 : 0;
        if (root instanceof Group) {
            for (Actor child : ((Group) root).getChildren()) {
                count += pieces(child);
            }
        }
        return count;
    }


    @Test
    public void theMainMenuOpensItsScreensAndTheOnePlayerSetupStartsAGame() {
        start();
        // The menu button opens the main menu; Esc closes it and, on the board, opens it again.
        openMenu();
        // Analytics: the screen shown is logged (the Firebase stand-in keeps what it is told).
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(null);
        assertEquals(screens.gameMenuPanel.getName(), analytics.currentScreen);
        harness.key(Keys.ESCAPE);
        assertSame(screens.mainPanel, current());
        // Lets 0.2 seconds of game time pass, so the second Esc comes as a separate press after
        // the menu has closed.
        harness.idle(0.2f);
        harness.key(Keys.ESCAPE);
        assertSame(screens.gameMenuPanel, current());

        // Options opens the theme chooser, whose buttons open the other choosers; back returns each time.
        harness.click(button(screens.gameMenuPanel, OptionsAction.class));
        // Each chooser below is opened by its own action type on the theme chooser and closed with
        // back, which returns to the theme chooser before the next chooser opens.
        assertSame(screens.themeListPanel, current());
        harness.click(button(screens.themeListPanel, ThemeAction.class));
        assertSame(screens.pieceSetPanel, current());
        harness.click(back(screens.pieceSetPanel));
        // ChooserTask opens the piece select chooser, a panel separate from the piece set chooser
        // that ThemeAction opens.
        harness.click(button(screens.themeListPanel, ChooserTask.class));
        assertSame(screens.pieceSelectPanel, current());
        harness.click(back(screens.pieceSelectPanel));
        harness.click(button(screens.themeListPanel, app.commands.SoundSetAction.class));
        assertSame(screens.soundSetChooserPanel, current());
        harness.click(back(screens.soundSetChooserPanel));
        // Back from the theme chooser itself returns to the main menu.
        harness.click(back(screens.themeListPanel));
        assertSame(screens.gameMenuPanel, current());

        // New Game opens the chooser of one or two players; back returns to the menu.
        harness.click(button(screens.gameMenuPanel, StartGameTask.class));
        // StartGameTask opens replayPanel, which holds the one and two player choices.
        assertSame(screens.replayPanel, current());
        harness.click(back((Actor) screens.replayPanel));
        assertSame(screens.gameMenuPanel, current());
        harness.click(button(screens.gameMenuPanel, StartGameTask.class));
        // The SceneTask with index 5 opens the one player setup; MenuScreensTest uses index 9 for
        // the two player setup.
        harness.click(button((Actor) screens.replayPanel, a -> a instanceof SceneTask && ((SceneTask) a).index == 5));
        OnePlayerSetup setup = (OnePlayerSetup) screens.onePlayerSetupPanel;
        assertSame(setup, current());

        // The player takes the second side against the hardest computer with a timer; Play starts that game.
        harness.run(() -> {
            // indexOf finds where GameSide.SECOND sits in the side options, so the choice does not
            // depend on list order.
            setup.sideBox.setSelectedIndex(BoardGameSetupScreen.indexOf(setup.sideOptions, GameSide.SECOND));
            // Picks the last entry of the difficulty and timer options; the test takes the last
            // difficulty to be the hardest.
            setup.difficultyBox.setSelectedIndex(setup.difficultyOptions.getValues().length - 1);
            setup.timerBox.setSelectedIndex(setup.timerOptions.getValues().length - 1);
        });
        // These same last values are what the started game's settings must equal.
        AIDifficulty difficulty = setup.difficultyOptions.getValues()[setup.difficultyOptions.getValues().length - 1];
        TimeConstraints timer = setup.timerOptions.getValues()[setup.timerOptions.getValues().length - 1];
        // The event count before Play, so that any event logged by starting the game shows up as
        // growth.
        int logged = analytics.eventNames.size();
        harness.click(button(setup, "Play"));
        assertSame(screens.mainPanel, current());
        assertTrue("the new game is logged", analytics.eventNames.size() > logged);
        TwoPlayerBoardGameSettings settings = harness.call(screens.gameContext.currentSettings::get);
        assertEquals(GameSettingsType.ONE_PLAYER, settings.getType());
        assertEquals(GameSide.SECOND, settings.getHumanSide());
        assertEquals(difficulty, settings.getDifficulty());
        assertEquals(timer, settings.getTimeConstraints());
        // The computer has the first side and opens the game.
        GameSession<?, ?, ?, ?> session = screens.gameContext.gameLoader.session;
        // With the human on the second side the computer moves first; waiting for exactly one move
        // checks that it moved.
        harness.waitFor(() -> session.boardGame.getMoves().size() == 1);

        // The setup shows the running game's settings when it opens again.
        openMenu();
        harness.click(button(screens.gameMenuPanel, StartGameTask.class));
        // Sets the side box to index 0 before reopening, so the assertion below shows that the
        // setup loads the running game's side again rather than keeping the widget's last state.
        harness.run(() -> setup.sideBox.setSelectedIndex(0));
        harness.click(button((Actor) screens.replayPanel, a -> a instanceof SceneTask && ((SceneTask) a).index == 5));
        assertEquals(BoardGameSetupScreen.indexOf(setup.sideOptions, GameSide.SECOND),
                (int) harness.call(setup.sideBox::getSelectedIndex));
    }

    @Test
    public void aPieceSetIsBoughtOnlyWithEnoughCoinsAndASavedGameLoadsBack() {
        start();
        // Cast to PreferenceCoinWallet so that the test can set the balance field directly.
        PreferenceCoinWallet wallet = (PreferenceCoinWallet) harness.component.gameGraph.walletProvider.get();
        // A player who has 50 coins left.
        harness.run(() -> wallet.coinBalance = 50);
        openMenu();
        harness.click(button(screens.gameMenuPanel, OptionsAction.class));
        assertSame(screens.themeListPanel, current());
        harness.click(button(screens.themeListPanel, ThemeAction.class));
        PieceSetChooserScreen chooser = screens.pieceSetPanel;
        assertSame(chooser, current());
        // The cat set costs 60 coins.
        PieceSetInfo.Entry cat = harness.call(() -> chooser.getItems().stream()
                .filter(entry -> entry.getName().equals("Cat")).findFirst().get());
        // The entry's index holds its price, 60 coins, which is 10 more than the balance of 50.
        assertEquals(60, cat.getIndex());
        Button buy = button(chooser, a -> a instanceof ItemAction && ((ItemAction) a).item == cat);
        // The piece set current before the purchase, used to check that a failed buy leaves it in
        // place.
        Object chosen = chooser.pieceSetStore.current;

        // Too few coins: the dialog offers coins for an ad, and nothing is bought.
        harness.click(buy);
        // The dialog is an Android one, so the test waits on the main thread until Robolectric
        // records it.
        harness.waitOnMainThread(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("not have enough game coins"));
        // The neutral button offers the ad and names its reward, 20 coins, at the end of its
        // label.
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString().endsWith("+(20)"));
        assertEquals(50, (int) harness.call(wallet::getCount));
        assertFalse(harness.call(() -> wallet.isAvailable("Cat")));
        assertSame(chosen, chooser.pieceSetStore.current);

        // The watched ad gives 20 coins; then the set is bought, owned and applied.
        ((ads.AdController) harness.component.adControllerProvider.get()).rewardAd.grantReward();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Waits for the credit before buying again.
        harness.waitOnMainThread(() -> wallet.getCount() == 70);
        harness.click(buy);
        // 70 − 60 leaves 10 coins after the purchase.
        assertEquals(10, (int) harness.call(wallet::getCount));
        assertTrue(harness.call(() -> wallet.isAvailable("Cat")));
        assertSame(cat, chooser.pieceSetStore.current);
        // The chosen set is written under the preference key boardPieceSet.
        assertEquals("Cat", harness.call(() -> chooser.pieceSetStore.preferences.getString("boardPieceSet")));

        // Save: the save slot keeps the running game; a move later, Load puts it back on the board.
        harness.key(Keys.ESCAPE);
        harness.idle(0.2f);
        harness.key(Keys.ESCAPE);
        harness.idle(0.2f);
        harness.key(Keys.ESCAPE);
        assertSame(screens.mainPanel, current());
        GameSession<?, ?, ?, ?> session = screens.gameContext.gameLoader.session;
        // A tap on the board makes a move; the wait lasts until a move exists and the turn is the
        // local player's again, so the save captures a settled position.
        harness.tap((Actor) screens.boardView);
        harness.waitFor(() -> session.boardGame.getMoves().size() > 0 && session.playerInfo.isLocalTurn());
        // Copied into a new list, so later moves do not change this snapshot.
        List<?> saved = harness.call(() -> new ArrayList<>(session.boardGame.getMoves()));
        openMenu();
        // SaveGameActions with id 1 opens the save dialog.
        harness.click(button(screens.gameMenuPanel, a -> a instanceof SaveGameActions && ((SaveGameActions) a).id == 1));
        assertSame(screens.saveLoadDialog, current());
        // Saving to the first slot returns to the board and labels the slot; "?" is the label an
        // unsaved slot keeps, as the third test shows.
        harness.click(screens.saveLoadDialog.slots[0]);
        assertSame(screens.mainPanel, current());
        assertFalse("?".equals(harness.call(() -> screens.saveLoadDialog.getSlotLabel(0))));

        // A further move makes the board differ from the saved game, so the load has something to
        // undo.
        harness.tap((Actor) screens.boardView);
        harness.waitFor(() -> session.boardGame.getMoves().size() > saved.size() && session.playerInfo.isLocalTurn());
        openMenu();
        harness.click(button(screens.gameMenuPanel, LoadGameActions.class));
        assertSame(screens.saveLoadDialog, current());
        // Only the saved slot can be loaded.
        assertTrue(harness.call(() -> screens.saveLoadDialog.slots[1].isDisabled()));
        harness.click(screens.saveLoadDialog.slots[0]);
        assertSame(screens.mainPanel, current());
        // After the load the move list equals the saved one, and the view shows as many
        // PieceImages as there were saved moves.
        assertEquals(saved, harness.call(() -> new ArrayList<>(session.boardGame.getMoves())));
        assertEquals(saved.size(), (int) harness.call(() -> pieces((Actor) screens.boardView)));
    }

    @Test
    public void aSaveTheDeviceCannotWriteKeepsTheDialogOpenAndTheSlotEmpty() {
        start();
        openMenu();
        harness.click(button(screens.gameMenuPanel, a -> a instanceof SaveGameActions && ((SaveGameActions) a).id == 1));
        assertSame(screens.saveLoadDialog, current());
        // The saved games' data file cannot be written: a folder stands where it goes.
        File blobs = new File(System.getProperty("user.home"), ".prefs/" + ProcessHandle.current().pid() + "/blob");
        // Removes any file already there, so that mkdir can put a directory in its place; mkdir
        // returning true proves it did.
        blobs.delete();
        assertTrue(blobs.mkdir());
        harness.click(screens.saveLoadDialog.slots[0]);
        // Removed right after the click, so the directory does not outlast this test.
        blobs.delete();
        // The failed write leaves the dialog current instead of returning to the board, and the
        // slot keeps the "?" label.
        assertSame(screens.saveLoadDialog, current());
        assertEquals("?", harness.call(() -> screens.saveLoadDialog.getSlotLabel(0)));
    }
}
