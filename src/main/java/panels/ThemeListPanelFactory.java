/*
 * Builds the theme list's providers from ChooserDependencies. The five shared ones go to
 * ChooserPanelFactory and four catalogs are kept here, each reading its factory field on every
 * get().
 */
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
        // The lambdas capture only the parameter, so they may run in the super call. The order is
        // UI factory, event bus, store bridge, sharing flag, condition.
        super(lazy(() -> factory.uiProvider), lazy(() -> factory.eventBusProvider), lazy(() -> factory.storeBridgeProvider), lazy(() -> factory.sharingFlagProvider), lazy(() -> factory.conditionProvider));
        colorThemeCatalogProvider = lazy(() -> factory.themeStoreProvider);
        pieceSetCatalogProvider = lazy(() -> factory.pieceSetStoreProvider);
        // The board catalog reads the factory's boardTexturesProvider field.
        boardThemeCatalogProvider = lazy(() -> factory.boardTexturesProvider);
        soundSetCatalogProvider = lazy(() -> factory.soundSetStoreProvider);
    }
}
