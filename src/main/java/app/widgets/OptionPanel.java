package app.widgets;

import app.clicks.ClickHandler;
import app.events.EventBus;
import app.events.GameEvent;
import app.ui.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import graphics.ColorTrio;

import input.RunnableClickListener;

import logging.LoggerFactory;

import util.ColorUtils;

/**
 * An icon button: one glyph of the icon font in a square of the given size, with an optional
 * background and caption; a click posts the click sound and runs the action.
 */
public class OptionPanel extends Table {
    public final Label icon;
    public final Label caption;

    public OptionPanel(LoggerFactory loggerFactory, EventBus<GameEvent> uiEventBus, AssetManager assets,
                       WidgetFactory widgetFactory, EventBus<GameEvent> dispatcher, float maxSize,
                       Drawable background, String text, String character, Runnable action) {
        // The white font colour makes the actor colour set by setPalette show as the glyph's exact
        // tint.
        icon = new Label(character, new Label.LabelStyle(widgetFactory.fontManager.iconFont, Color.WHITE));
        // size fixes the icon cell at maxSize in both directions, which keeps it square.
        add(icon).size(maxSize);
        if (background != null) {
            setBackground(background);
        }
        if (text != null) {
            // row() puts the caption under the icon.
            row();
            caption = widgetFactory.createSmallLabel(text);
            add(caption);
        } else {
            // caption is final, so both branches assign it. It stays null when there is no text.
            caption = null;
        }
        addListener(new RunnableClickListener(new ClickHandler(widgetFactory, this, action, 3)));
    }

    /** The icon takes the first colour of the palette. */
    public void setPalette(ColorTrio palette) {
        // Only the first colour of the palette is used.
        icon.setColor(ColorUtils.toColor(palette.first));
    }
}
