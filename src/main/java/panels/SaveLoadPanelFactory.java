/*
 * Gives the save/load panel eight providers, each reading one SaveLoadScreenFactory provider field
 * when called and then asking it for the value. The factory's fields need only be set before the
 * first get().
 */
package panels;

import com.badlogic.gdx.utils.Clipboard;

import javax.inject.Provider;

import app.holders.Holder;
import app.menu2.SaveLoadScreenFactory;
import app.ui.WidgetFactory;
import assets.AssetLoader;
import common.UiSkin;
import config.AppSettings;
import editor.FenFormat;
import storage.SaveSlots;
import widgets.WidgetStyles;

/**
 * The save/load panel's providers (app.menu2.SaveLoadScreenFactory's) under the board screen's names.
 */
public final class SaveLoadPanelFactory extends PanelFactory {

    public final Provider<SaveSlots> saveSlotsProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<UiSkin> uiSkinProvider;
    public final Provider<Holder<Clipboard>> clipboardProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<WidgetStyles> widgetStylesProvider;
    public final Provider<FenFormat> fenFormatProvider;

    public SaveLoadPanelFactory(final SaveLoadScreenFactory factory) {
        // The pairings follow the panel's names, not the factory's. Saved games become the slot
        // store, the log provider the UI skin, the toaster provider the widget styles, and the
        // notation provider the FEN format.
        saveSlotsProvider = lazy(() -> factory.savedGamesProvider);
        widgetFactoryProvider = lazy(() -> factory.uiProvider);
        assetLoaderProvider = lazy(() -> factory.stringsProvider);
        uiSkinProvider = lazy(() -> factory.logProvider);
        clipboardProvider = lazy(() -> factory.clipboardProvider);
        appSettingsProvider = lazy(() -> factory.platformProvider);
        widgetStylesProvider = lazy(() -> factory.toasterProvider);
        fenFormatProvider = lazy(() -> factory.notationProvider);
    }
}
