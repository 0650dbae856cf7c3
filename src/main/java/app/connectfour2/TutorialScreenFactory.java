package app.connectfour2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.grid.Coordinate;
import app.layout.FrameContext;
import app.logging.LoggerFactory;
import app.menu2.Screen;
import app.menu2.ScreenCreator;
import app.menu2.TutorialScreen;
import app.menu2.TutorialScreenProducer;
import app.ui.WidgetFactory;

public final class TutorialScreenFactory implements ScreenCreator
{
    public final List playlist;
    public final TutorialScreenProducer factory;

    public TutorialScreenFactory(
        TutorialScreenProducer factory,
        List playlist
    )
    {
        this.factory = factory;
        this.playlist = playlist;
    }


    @Override
    public final Screen create(Coordinate dimension, FrameContext poster)
    {
        // The config is built before the factory is checked, so a null factory fails only after
        // this allocation.
        TutorialScreen.Config config = new TutorialScreen.Config(
            playlist,
            Color.SKY,
            "https://www.youtube.com/playlist?list=TUTORIAL_PLAYLIST_ID"
        );
        Objects.requireNonNull(factory);
        // Each dependency is fetched and then checked with its own position number, from 1 to 4,
        // so a null value reports which of the four was missing.
        LoggerFactory loggerFactory = factory.loggerFactoryProvider.get();
        TutorialScreenProducer.checkNotNull(loggerFactory, 1);
        AssetManager manager = factory.assetManagerProvider.get();
        TutorialScreenProducer.checkNotNull(manager, 2);
        WidgetFactory widgets = factory.widgetFactoryProvider.get();
        TutorialScreenProducer.checkNotNull(widgets, 3);
        Locale locale = factory.localeProvider.get();
        TutorialScreenProducer.checkNotNull(locale, 4);
        // The dimension and frame context are passed through from the caller unchanged.
        return new TutorialScreen(
            loggerFactory,
            manager,
            widgets,
            locale,
            dimension,
            poster,
            config
        );

    }
}
