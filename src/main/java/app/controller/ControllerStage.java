package app.controller;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.List;

import layout.Margin;
import logging.Logger;
import logging.LoggerFactory;
import panels.Panel;

/**
 * A stage of panels: the main group fills the viewport inside the margins, the panels are laid
 * over each other in it and one of them shows at a time
 */
public abstract class ControllerStage extends GameStage {

    public final Logger stageLogger;
    public final Graphics graphics;
    public final Viewport uiViewport;
    public final Margin margin;
    public final Group mainGroup;
    public final List<Panel> registeredPanels = new ArrayList<>();
    private Panel currentPanel;

    protected ControllerStage(final LoggerFactory loggerFactory, final Graphics graphics,
                              final Viewport viewport, final Margin margin) {
        super(viewport);
        this.stageLogger = loggerFactory.getLogger(ControllerStage.class);
        this.graphics = graphics;
        this.uiViewport = viewport;
        this.margin = margin;
        this.mainGroup = new Group();
        addActor(mainGroup);
        updateLayout();
    }

    /**
     * Sizes the main group to the viewport less the margins
     */
    public void updateLayout() {
        mainGroup.setSize(
                uiViewport.getWorldWidth() - (margin.left + margin.right),
                uiViewport.getWorldHeight() - (margin.top + margin.bottom));
        mainGroup.setPosition(margin.left, margin.bottom);
    }

    /**
     * Adds a panel, hidden until it is shown
     */
    public void addPanel(final Panel panel) {
        registeredPanels.add(panel);
        panel.setVisible(false);
        mainGroup.addActor(panel);
    }

    /**
     * Hides the panel that shows and shows the given one
     */
    public void showPanel(final Panel panel) {
        if (currentPanel != null) {
            currentPanel.setVisible(false);
        }
        currentPanel = panel;
        if (panel != null) {
            panel.setVisible(true);
            panel.toFront();
        }
    }

    public Panel getCurrentPanel() {
        return currentPanel;
    }

    /**
     * Takes in an actor that a widget factory built for this stage: it joins the focus order
     */
    public void placeActor(final Actor actor) {
        addFocusable(actor);
    }
}
