package panels;

import javax.inject.Provider;

import app.menu2.ChooserDependencies;

/**
 * The theme list's providers (app.menu2.ChooserDependencies') under the board screen's names.
 */
public final class ThemeListPanelFactory extends ChooserPanelFactory {

    public final Provider<ColorThemeCatalog> colorThemeCatalogProvider;
    public final Provider<PieceSetCatalog> pieceSetCatalogProvider;
    public final Provider<BoardThemeCatalog> boardThemeCatalogProvider;
    public final Provider<SoundSetCatalog> soundSetCatalogProvider;

    public ThemeListPanelFactory(final ChooserDependencies factory) {
        super(lazy(() -> factory.uiProvider), lazy(() -> factory.pieceFactory), lazy(() -> factory.pieceSetProvider), lazy(() -> factory.settingsProvider), lazy(() -> factory.prefsProvider));
        colorThemeCatalogProvider = lazy(() -> factory.chooserProvider);
        pieceSetCatalogProvider = lazy(() -> factory.themeProvider);
        boardThemeCatalogProvider = lazy(() -> factory.themeListProvider);
        soundSetCatalogProvider = lazy(() -> factory.pieceSetListProvider);
    }
}
