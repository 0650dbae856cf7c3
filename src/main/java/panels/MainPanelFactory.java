/*
 * Exposes the main panel's dependencies as fourteen providers, each a lazy view of one
 * ScreenFactory field. The constructor only captures the factory and reads none of its fields.
 * Each get() reads the field again and then calls that provider, so a null field or a wrong type
 * fails at get() time, not at construction.
 */
package panels;

import platform.PlatformInfo;
import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

import app.events.Event;
import app.events.EventBus;
import app.menu2.ScreenFactory;
import app.ui.WidgetFactory;
import boardview.CellBoardView;
import common.UiSkin;
import config.AppSettings;
import platform.ShareService;
import purchase.PurchaseType;

/**
 * The main panel's providers (app.menu2.ScreenFactory's) under the board screen's names.
 */
public final class MainPanelFactory extends PanelFactory {

    public final Provider<UiSkin> uiSkinProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<PurchaseType> licenseStateProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<Dimension> dimensionProvider;
    public final Provider<PlatformInfo> platformInfoProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<CellBoardView.Theme> boardThemeProvider;
    public final Provider<BoardPaddingSource> boardPaddingProvider;
    public final Provider<MainPanel.Layout> layoutProvider;
    public final Provider<MainPanelToggle> toggleProvider;
    public final Provider<IconSet> iconSetProvider;
    public final Provider<ShareService> shareServiceProvider;
    /**
     * Typed as Object, so callers must cast what it returns; it reads the factory's sharingFlag
     * field.
     */
    public final Provider<Object> optionsProvider;

    /**
     * A null factory is not rejected here; the first get() on any of these providers then throws
     * NullPointerException.
     */
    public MainPanelFactory(final ScreenFactory factory) {
        uiSkinProvider = lazy(() -> factory.loggers);
        appSettingsProvider = lazy(() -> factory.platform);
        licenseStateProvider = lazy(() -> factory.purchaseType);
        widgetFactoryProvider = lazy(() -> factory.widgetFactory);
        dimensionProvider = lazy(() -> factory.dimension);
        platformInfoProvider = lazy(() -> factory.preferences);
        eventBusProvider = lazy(() -> factory.eventBus);
        boardThemeProvider = lazy(() -> factory.boardViewConfig);
        boardPaddingProvider = lazy(() -> factory.boardPadding);
        layoutProvider = lazy(() -> factory.boardLayout);
        toggleProvider = lazy(() -> factory.flag);
        iconSetProvider = lazy(() -> factory.pageId);
        shareServiceProvider = lazy(() -> factory.runner);
        optionsProvider = lazy(() -> factory.sharingFlag);
    }
}
