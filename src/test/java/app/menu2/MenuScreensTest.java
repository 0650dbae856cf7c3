/*
 * Drives more menu screens through the whole game under Robolectric, reusing MenuFlowTest's button
 * helpers. The first test plays two moves in a two player game and changes the first player's
 * avatar through the profile and the board's score panel. It then confirms the exit dialog and
 * waits for the headless application to stop. The second test checks that the remove ads action
 * and each activity resume restore purchases from what the store owns. Android dialogs and the
 * game run separately, so the waits here step the main looper and the game in turn.
 */
package app.menu2;

import static app.menu2.MenuFlowTest.back;
import static app.menu2.MenuFlowTest.button;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.pay.android.UnpaidPurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import actions.ItemAction;
import actions.NavigatorAction;
import ads.PurchaseState;
import app.actions.SourceTask;
import app.controller.BoardScreen;
import app.game.GameSession;
import app.game.UpdateActions;
import app.scoreboard.ScorePanel;
import panels.Panel;
import players.PlayerType;
import testsupport.GameHarness;

/** The main menu's other screens and jobs, reached from the board by their own buttons. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    private GameHarness harness;
    private BoardScreen<?, ?, ?, ?> screens;

    @After
    public void stop() {
        if (harness != null) harness.stop();
    }

    private void start() {
        harness = new GameHarness();
        screens = harness.game.boardScreen;
        harness.waitForBoard();
    }

    private Panel current() {
        return harness.call(screens::getCurrentPanel);
    }

    private void openMenu() {
        harness.click((Button) screens.mainPanel.children.get(0));
        assertSame(screens.gameMenuPanel, current());
    }

    /** The file of the texture an image shows. */
    private String texture(Image image) {
        // Texture's toString gives the file it was loaded from, so callers check the file name by
        // its ending.
        return harness.call(() -> ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture().toString());
    }

    private AlertDialog dialog() {
        // Steps the Android main looper and 0.05 seconds of the game, up to 100 times (about five
        // seconds of game time), until a dialog exists; the assertion that follows fails if none
        // appeared.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            harness.idle(0.05f);
        }
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void twoPlayersTheProfileAndItsAvatarsThenBackAsksAndExits() throws Exception {
        start();
        // New Game, Two Player: both sides play on this device with the chosen timer.
        openMenu();
        harness.click(button(screens.gameMenuPanel, StartGameTask.class));
        // The SceneTask with index 9 opens the two player setup.
        harness.click(button((Actor) screens.replayPanel, a -> a instanceof SceneTask && ((SceneTask) a).index == 9));
        TwoPlayerSetup setup = (TwoPlayerSetup) screens.twoPlayerSetupPanel;
        assertSame(setup, current());
        harness.run(() -> setup.timerBox.setSelectedIndex(setup.timerOptions.getValues().length - 1));
        TimeConstraints timer = setup.timerOptions.getValues()[setup.timerOptions.getValues().length - 1];
        harness.click(button(setup, "Play"));
        assertSame(screens.mainPanel, current());
        TwoPlayerBoardGameSettings settings = harness.call(screens.gameContext.currentSettings::get);
        assertEquals(GameSettingsType.TWO_PLAYER, settings.getType());
        assertEquals(timer, settings.getTimeConstraints());
        GameSession<?, ?, ?, ?> session = screens.gameContext.gameLoader.session;
        // Two taps make one move for each side; each wait needs the move count to reach that
        // number and the turn to be local again, since both sides play on this device.
        for (int move = 1; move <= 2; move++) {
            harness.tap((Actor) screens.boardView);
            int moves = move;
            harness.waitFor(() -> session.boardGame.getMoves().size() == moves && session.playerInfo.isLocalTurn());
        }

        // The menu's profile: the first player's avatar opens the chooser, whose choice is saved and shown.
        openMenu();
        // UpdateActions with id 1 opens the profile, scorePanel.
        harness.click(button(screens.gameMenuPanel, a -> a instanceof UpdateActions && ((UpdateActions) a).id == 1));
        assertSame(screens.scorePanel, current());
        harness.click(screens.scorePanel.humanAvatar);
        assertSame(screens.avatarPanel, current());
        // Opened from the human avatar, the chooser edits PLAYER_1.
        assertEquals(PlayerType.PLAYER_1, screens.avatarPanel.selectedSide);
        harness.click(button(screens.avatarPanel,
                a -> a instanceof ItemAction && ((ItemAction) a).item.getName().equals("playerAvatarRobot")));
        SideAvatarStore saved = screens.avatarPanel.avatarRegistry.getStore(PlayerType.PLAYER_1);
        // The choice is stored under player_1avatar in that side's preferences.
        assertEquals("playerAvatarRobot", harness.call(() -> saved.preferences.getString("player_1avatar")));
        harness.click(back(screens.avatarPanel));
        assertSame(screens.scorePanel, current());
        assertTrue(texture(screens.scorePanel.humanAvatar.getImage()).endsWith("playerAvatarRobot.png"));
        // Home; the board's score panel shows it too, and a tap on it opens the chooser.
        harness.click(button(screens.scorePanel, NavigatorAction.class));
        assertSame(screens.mainPanel, current());
        // Reaches the board's score panel through boardComponentRef; the GameSide.FIRST panel
        // holds the first player's avatar.
        Image avatar = ((ScorePanel) screens.gameContext.boardComponentRef.value).getPanel(GameSide.FIRST).avatar;
        assertTrue(texture(avatar).endsWith("playerAvatarRobot.png"));
        harness.tap(avatar);
        assertSame(screens.avatarPanel, current());
        harness.click(back(screens.avatarPanel));
        assertSame(screens.mainPanel, current());

        // Back on the board asks before leaving; confirming exits the game.
        harness.key(Keys.BACK);
        AlertDialog exit = dialog();
        assertTrue(shadowOf(exit).getTitle().toString().contains("Exit game?"));
        assertEquals(View.VISIBLE, exit.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        HeadlessApplication app = (HeadlessApplication) Gdx.app;
        // HeadlessApplication keeps its running flag private, so reflection reads it to see the
        // loop stop.
        java.lang.reflect.Field running = HeadlessApplication.class.getDeclaredField("running");
        running.setAccessible(true);
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Steps the main looper and sleeps 50 ms between checks, up to 100 times (about five
        // seconds), for the exit to take effect.
        for (int i = 0; i < 100 && running.getBoolean(app); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(running.getBoolean(app));
    }

    @Test
    public void removeAdsAndEachResumeRestoreWhatTheStoreOwns() {
        start();
        // The store's purchase manager is installed when the game starts.
        UnpaidPurchaseManager store = (UnpaidPurchaseManager) harness.component.purchaseManagerProvider.get();
        // installed() is true once start has installed the purchase manager.
        assertTrue(store.installed());
        PurchaseState purchases = harness.component.purchaseStateProvider.get();
        openMenu();
        // Remove ads restores (nothing is owned) and then buys, which fails: ads stay, and so does the offer.
        harness.click(button(screens.gameMenuPanel, SourceTask.class));
        assertFalse(purchases.hasRemovedAds());
        assertSame(screens.gameMenuPanel, current());

        // Bought on another device: the store owns it, and the restore of remove ads finds it.
        Transaction bought = new Transaction();
        // A transaction carrying the remove ads product's SKU, added to the store's owned list, is
        // what the next restore finds.
        bought.setIdentifier(purchases.product.sku);
        store.owned.add(bought);
        harness.click(button(screens.gameMenuPanel, SourceTask.class));
        assertTrue(purchases.hasRemovedAds());
        // The launcher restores on each resume too (the game's fragment, already resumed, is left as it is).
        purchases.prefs.edit().clear().commit();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(harness.activity.get());
        assertTrue(purchases.hasRemovedAds());
    }
}
