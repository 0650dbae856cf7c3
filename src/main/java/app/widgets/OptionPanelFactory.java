/*
 * Holds one provider for each dependency of an option panel: logger factory, UI event bus, asset
 * manager, widget factory and dispatcher. Its static checkNotNull returns a non-null reference
 * unchanged, so an argument can be checked inline, and throws for null with the argument's index
 * in the message.
 */
package app.widgets;

import app.events.EventBus;
import app.events.GameEvent;
import app.ui.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

import logging.LoggerFactory;

/**
 * The providers of an option panel's dependencies.
 */
public final class OptionPanelFactory {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    /**
     * uiEventBusProvider and dispatcherProvider share one type, so swapping them in the
     * constructor still compiles; only argument position tells them apart.
     */
    public final Provider<EventBus<GameEvent>> uiEventBusProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<EventBus<GameEvent>> dispatcherProvider;

    public OptionPanelFactory(Provider<LoggerFactory> loggerFactoryProvider,
                             Provider<EventBus<GameEvent>> uiEventBusProvider,
                             Provider<AssetManager> assetsProvider,
                             Provider<WidgetFactory> widgetFactoryProvider,
                             Provider<EventBus<GameEvent>> dispatcherProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.uiEventBusProvider = uiEventBusProvider;
        this.assetsProvider = assetsProvider;
        this.widgetFactoryProvider = widgetFactoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /** Throws when a dependency is null; the index names the argument. */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        // For example, checkNotNull(null, 3) throws a NullPointerException whose message ends with
        // index 3.
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
