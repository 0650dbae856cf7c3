/*
 * Builds a TutorialScreen for the caller's actions and layout. It wraps the stored playlist in a
 * TutorialConfig with a sky colour and a fixed playlist link, then pulls a logger factory, asset
 * manager, widget factory and locale from the factory's providers. The dependencies are checked in
 * that order with positions 1 to 4, so the first null one stops creation. Each create call makes a
 * new config and a new screen.
 */
package app.connectfour2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import navigation.BoardActions;
import app.config.LayoutConfig;
import logging.LoggerFactory;
import app.menu2.Screen;
import app.menu2.ScreenCreator;
import app.menu2.TutorialScreen;
import app.menu2.TutorialScreenFactory;

import app.ui.WidgetFactory;

public final class TutorialScreenCreator implements ScreenCreator
{
    public final List playlist;
    public final TutorialScreenFactory factory;

    public TutorialScreenCreator(
        TutorialScreenFactory factory,
        List playlist
    )
    {
        this.factory = factory;
        this.playlist = playlist;
    }


    @Override
    public final Screen create(BoardActions actions, LayoutConfig layout)
    {
        // The config is built before the factory check, so a null factory still creates a config
        // before failing.
        TutorialScreen.TutorialConfig config = new TutorialScreen.TutorialConfig(
            playlist,
            Color.SKY,
            "https://www.youtube.com/playlist?list=TUTORIAL_PLAYLIST_ID"
        );
        // A null factory throws NullPointerException here, before any of its providers runs.
        Objects.requireNonNull(factory);
        LoggerFactory loggerFactory = factory.logFactory.get();
        TutorialScreenFactory.checkNotNull(loggerFactory, 1);
        AssetManager manager = factory.assetsProvider.get();
        TutorialScreenFactory.checkNotNull(manager, 2);
        WidgetFactory widgets = factory.uiProvider.get();
        TutorialScreenFactory.checkNotNull(widgets, 3);
        Locale locale = factory.localeProvider.get();
        TutorialScreenFactory.checkNotNull(locale, 4);
        // The actions and layout config are passed through from the caller unchanged.
        return new TutorialScreen(
            loggerFactory,
            manager,
            widgets,
            locale,
            actions,
            layout,
            config
        );

    }
}
