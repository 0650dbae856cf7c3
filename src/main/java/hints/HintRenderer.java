/*
 * Holds the stage, logger factory, asset manager, hint source and event bus used to show hints;
 * the constructor only stores them.
 */
package hints;

import app.events.EventBus;
import com.badlogic.gdx.assets.AssetManager;
import logging.LoggerFactory;
import ui.UiStage;

/**
 * Shows hints on the stage.
 */
public class HintRenderer {
    public final UiStage stage;
    public final LoggerFactory loggerFactory;
    public final AssetManager assets;
    public final HintSource hints;
    public final EventBus eventBus;

    /**
     * Each dependency is kept exactly as given, without null checks.
     */
    public HintRenderer(UiStage stage, LoggerFactory loggerFactory, AssetManager assets, HintSource hints, EventBus eventBus) {
        this.stage = stage;
        this.loggerFactory = loggerFactory;
        this.assets = assets;
        this.hints = hints;
        this.eventBus = eventBus;
    }
}
