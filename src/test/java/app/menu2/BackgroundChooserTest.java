/*
 * Drives the whole game through GameHarness under Robolectric to test the options' background
 * chooser. The first test opens the chooser from the board's menu and checks the five rows it
 * lists. It then picks the second row and checks that the board texture, the theme spec and the
 * colour of a button built earlier all change. Finally it restarts with saved state kept and
 * checks that the choice is still there. The second test checks that a resize leaves the chooser
 * with exactly one event subscription that refreshes it.
 */
package app.menu2;

import static app.menu2.MenuFlowTest.button;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import actions.ItemAction;
import app.events.SimpleEventBus;
import app.events.EventSubscription;
import app.events.GameEvent;
import app.controller.BoardScreen;
import app.game.OptionsAction;
import app.ui.WidgetFactory;
import listeners.EventCallback;
import testsupport.GameHarness;
import theme.Themes;

/** Options' background chooser: several backgrounds; one of another tier changes the board and the theme (widgets built before too), and stays. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundChooserTest {
    /**
     * Set by start and null until a test calls it, which is why stop checks for null.
     */
    private GameHarness harness;

    @After
    public void stop() {
        // Runs after each test, including one that failed midway, so no harness outlives its test.
        if (harness != null) harness.stop();
    }

    private BoardScreen<?, ?, ?, ?> start(boolean keepSaved) {
        // keepSaved decides whether the new harness keeps what an earlier run saved; the first
        // test passes true only for its second start, to see whether the chosen background
        // persists.
        harness = new GameHarness(keepSaved);
        // The screen is read before waitForBoard, and that same reference is what the test uses
        // once the board is ready.
        BoardScreen<?, ?, ?, ?> screens = harness.game.boardScreen;
        harness.waitForBoard();
        return screens;
    }

    /** The board's background is the texture of that file. */
    private boolean background(BoardScreen<?, ?, ?, ?> screens, String file) {
        // Assumes the background image holds a TextureRegionDrawable; any other drawable makes the
        // cast throw.
        Texture shown = ((TextureRegionDrawable) screens.backgroundImage.getDrawable()).getRegion().getTexture();
        // Compares by identity: the asset manager hands back the one loaded Texture for a file, so
        // == holds only when the board shows that very file.
        return shown == screens.gameContext.assetManager.get(file, Texture.class);
    }

    @Test
    public void aBackgroundOfAnotherTierChangesTheBoardAndTheThemeAndIsThereAtTheNextStart() {
        BoardScreen<?, ?, ?, ?> screens = start(false);
        WidgetFactory widgets = harness.component.gameGraph.widgetFactoryProvider.get();
        // The primary colour before the pick, read through harness.call as every read of game
        // state here is, for comparison after the pick.
        int colour = harness.call(() -> widgets.theme.spec.primaryColor().color);
        Button menuButton = (Button) screens.mainPanel.children.get(0);
        // Kept as a string so that the later check compares the old value, not a Color object that
        // may have changed in place.
        String oldColour = harness.call(() -> menuButton.getColor().toString());
        harness.click(menuButton);
        harness.click(button(screens.gameMenuPanel, OptionsAction.class));
        ThemeChooserScreen chooser = screens.themeListPanel;
        // Options must land on this chooser before its items are read.
        assertSame(chooser, harness.call(screens::getCurrentPanel));
        // The rows the chooser shows, by the image each loads.
        List<BackgroundList.Background> items = chooser.items;
        List<String> shown = harness.call(() -> items.stream().map(chooser::getItemLabel).collect(Collectors.toList()));
        assertEquals(List.of("background.jpg", "background_nightsky.jpg", "background_gold.jpg",
                "background_ocean.jpg", "background_sunset.jpg"), shown);

        // Clicks the row whose ItemAction carries items.get(1), the night sky entry; matching by
        // identity with the listed entry avoids relying on the order of rows in the widget tree.
        harness.click(button(chooser, a -> a instanceof ItemAction && ((ItemAction) a).item == items.get(1)));
        assertEquals(true, harness.call(() -> background(screens, "background_nightsky.jpg")));
        // A pick of another tier swaps the theme spec held by the widget factory to
        // Themes.lightTheme.
        assertSame(Themes.lightTheme, widgets.theme.spec);
        assertNotEquals(colour, (int) harness.call(() -> widgets.theme.spec.primaryColor().color));
        // The menu's button, built before, shows the new theme's colour as a button built now does.
        assertNotEquals(oldColour, harness.call(() -> menuButton.getColor().toString()));
        assertEquals(harness.call(() -> widgets.createButton("new", () -> { }).getColor().toString()),
                harness.call(() -> menuButton.getColor().toString()));

        // Stops the first run before starting again; start then replaces the harness field, so the
        // @After method stops the second run.
        harness.stop();
        BoardScreen<?, ?, ?, ?> next = start(true);
        // A waitFor rather than a single check, so that the test passes if the saved background
        // appears only after loading finishes.
        harness.waitFor(() -> background(next, "background_nightsky.jpg"));
        // Reads the factory from the new harness's graph, because the widgets variable belongs to
        // the stopped run.
        assertSame(Themes.lightTheme, harness.component.gameGraph.widgetFactoryProvider.get().theme.spec);
    }

    /** The chooser's subscriptions that refresh it on an event. */
    private static long refreshes(ItemChooser<?> chooser) {
        // Counts the listeners on the chooser's bus that are subscriptions wrapping an
        // EventCallback owned by this chooser; other listeners on the same bus are not counted.
        // The cast assumes the bus is a SimpleEventBus.
        return ((SimpleEventBus<GameEvent>) chooser.events).listeners.stream().filter(l -> l instanceof EventSubscription
                && ((EventSubscription) l).action instanceof EventCallback
                && ((EventCallback) ((EventSubscription) l).action).owner == chooser).count();
    }

    @Test
    public void aResizeLaysTheChooserOutAgainWithOneRefreshSubscription() {
        ThemeChooserScreen chooser = start(false).themeListPanel;
        assertEquals(1, (long) harness.call(() -> refreshes(chooser)));
        // The resize lays the chooser out again, and the count must still be one afterwards, so
        // the relayout must not add a second subscription.
        harness.run(() -> harness.game.resize(1920, 1080));
        assertEquals(1, (long) harness.call(() -> refreshes(chooser)));
    }
}
