/*
 * Stores the five providers a chooser panel's constructor draws on, exactly as the subclass passes
 * them, so that subclasses can add their own panel's providers.
 */
package panels;

import javax.inject.Provider;

import app.events.Event;
import app.events.EventBus;
import app.ui.WidgetFactory;
import platform.AdService;
import platform.StoreLinks;

/**
 * The providers every chooser panel takes, under the board screen's names.
 */
public abstract class ChooserPanelFactory extends PanelFactory {

    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<PanelStyles> panelStylesProvider;
    public final Provider<AdService> adServiceProvider;
    public final Provider<StoreLinks> storeLinksProvider;

    /**
     * Nothing is checked or wrapped here; a null provider is stored as null and fails only when a
     * caller uses it.
     */
    protected ChooserPanelFactory(Provider<WidgetFactory> widgets, Provider<EventBus<Event>> events,
            Provider<PanelStyles> styles, Provider<AdService> ads, Provider<StoreLinks> storeLinks) {
        widgetFactoryProvider = widgets;
        eventBusProvider = events;
        panelStylesProvider = styles;
        adServiceProvider = ads;
        storeLinksProvider = storeLinks;
    }
}
