package app.controller;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsLogger;
import app.config.LayoutConfig;
import app.menu2.Screen;
import app.menu2.ScreenManager;
import layout.Margin;
import logging.Logger;
import logging.LoggerFactory;
import panels.Panel;

/**
 * The board screen's stage: an app.menu2.ScreenManager under the board screen's names. The main
 * group (the screen layer) fills the viewport inside the margins; the panels are its screens.
 */
public abstract class ControllerStage extends ScreenManager {

    public final Logger stageLogger;
    public final Graphics graphics;
    public final Viewport uiViewport;
    public final Margin margin;
    public final Group mainGroup;
    public final List<Panel> registeredPanels = new ArrayList<>();
    public final ScreenTracker analytics;
    /**
     * Set once every panel is added: the screen manager's ready flag
     */
    public boolean initialized;

    protected ControllerStage(final LoggerFactory loggerFactory, final Graphics graphics,
                              final Viewport viewport, final Margin margin) {
        // This LayoutConfig takes the viewport's world size at construction. updateLayout does not
        // change it.
        super(loggerFactory, new ScreenTracker(), viewport,
                new LayoutConfig(viewport.getWorldWidth(), viewport.getWorldHeight()));
        this.stageLogger = loggerFactory.getLogger(ControllerStage.class);
        this.graphics = graphics;
        this.uiViewport = viewport;
        this.margin = margin;
        // screenLayer and screenTracker come from the superclass constructor, so they can be read
        // only after super returns.
        this.mainGroup = screenLayer;
        // The cast relies on the screen manager keeping the ScreenTracker passed to super above.
        this.analytics = (ScreenTracker) screenTracker;
        // Called from the constructor, before any subclass fields are set. An override must not
        // rely on them.
        updateLayout();
    }

    /**
     * The board screen builds its panels in its own constructor.
     */
    @Override
    public void setupScreens() {
    }

    /**
     * Sizes the main group to the viewport less the margins
     */
    public void updateLayout() {
        // Example: a 480 by 800 world with margins of 10 on each side gives a 460 by 780 group.
        // Margins wider than the world give a negative size.
        mainGroup.setSize(
                uiViewport.getWorldWidth() - (margin.left + margin.right),
                uiViewport.getWorldHeight() - (margin.top + margin.bottom));
        // In scene2d the origin is bottom-left, so the group is offset by the left and bottom
        // margins.
        mainGroup.setPosition(margin.left, margin.bottom);
    }

    public void addPanel(final Panel panel) {
        registeredPanels.add(panel);
        // The panel is added to registeredPanels before the cast. A panel that is not a Screen
        // throws here but stays in the list.
        registerScreen((Screen) panel);
    }

    public void showPanel(final Panel panel) {
        // Refreshes the manager's ready flag from initialized before every stack change.
        ready = initialized;
        pushScreen((Screen) panel);
    }

    public void popPanel() {
        ready = initialized;
        popScreen();
    }

    /**
     * Pops back to the panel; a panel not on the stack yet (the first game) is shown
     */
    public void resetToPanel(final Panel panel) {
        ready = initialized;
        if (stack.contains(panel)) {
            popTo((Screen) panel);
        } else {
            pushScreen((Screen) panel);
        }
    }

    public Panel getCurrentPanel() {
        return peekScreen();
    }

    /**
     * Takes in an actor that a widget factory built for this stage: it joins the focus order
     */
    public void placeActor(final Actor actor) {
        addFocusable(actor);
    }

    /**
     * The screen manager's analytics sink: forwards to the game's logger once it is set
     */
    public static final class ScreenTracker implements AnalyticsLogger {
        public AnalyticsLogger target;

        public void trackScreen(final String screenName) {
            logScreenView(screenName);
        }

        @Override
        public void logScreenView(final String screenName) {
            // With no target set, each call is dropped. Nothing is buffered for a target set
            // later.
            if (target != null) target.logScreenView(screenName);
        }

        @Override
        public void logEvent(final String category, final String name) {
            if (target != null) target.logEvent(category, name);
        }

        @Override
        public void logEventWithParams(final String category, final String name, final Map<String, String> params) {
            if (target != null) target.logEventWithParams(category, name, params);
        }

        @Override
        public void logEventWithLabel(final String category, final String name, final String label) {
            if (target != null) target.logEventWithLabel(category, name, label);
        }

        @Override
        public void logEventWithValue(final String category, final String name, final long value) {
            if (target != null) target.logEventWithValue(category, name, value);
        }

        @Override
        public void logException(final String tag, final Exception ex) {
            if (target != null) target.logException(tag, ex);
        }
    }
}
