/*
 * Stores eleven providers, one for each injected argument of the editor panel's constructor; the
 * board actions, size and board presenter are not among them. Each provider is kept as given in a
 * public final field for callers to read. The constructor calls no provider, so no value is
 * produced until a caller asks a provider for one.
 */
package editor;

import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

import app.events.Event;
import app.events.EventBus;
import app.ui.WidgetFactory;
import boardview.CellBoardView;
import common.UiSkin;
import panels.BoardThemeCatalog;
import panels.BoardPaddingSource;
import panels.MainPanel;
import panels.PanelFactory;
import panels.PieceSetCatalog;

/**
 * The board editor's providers under the board screen's names.
 */
public final class EditorPanelFactory extends PanelFactory {

    public final Provider<UiSkin> uiSkinProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    /**
     * Gives the board size handed to the editor, which the panel keeps in a field it may later
     * reassign.
     */
    public final Provider<Dimension> dimensionProvider;
    public final Provider<CellBoardView.Theme> boardThemeProvider;
    public final Provider<EditorPanel.Style> editorStyleProvider;
    public final Provider<MainPanel.Layout> layoutProvider;
    public final Provider<BoardPaddingSource> boardPaddingProvider;
    public final Provider<EditorPalette> paletteProvider;
    public final Provider<PieceSetCatalog> pieceSetCatalogProvider;
    public final Provider<BoardThemeCatalog> boardThemeCatalogProvider;

    /**
     * The arguments follow the order of the first eleven parameters of EditorPanel's constructor,
     * so the last three must come from elsewhere.
     */
    public EditorPanelFactory(Provider<UiSkin> uiSkinProvider, Provider<WidgetFactory> widgetFactoryProvider,
            Provider<EventBus<Event>> eventBusProvider, Provider<Dimension> dimensionProvider,
            Provider<CellBoardView.Theme> boardThemeProvider, Provider<EditorPanel.Style> editorStyleProvider,
            Provider<MainPanel.Layout> layoutProvider, Provider<BoardPaddingSource> boardPaddingProvider,
            Provider<EditorPalette> paletteProvider, Provider<PieceSetCatalog> pieceSetCatalogProvider,
            Provider<BoardThemeCatalog> boardThemeCatalogProvider) {
        this.uiSkinProvider = uiSkinProvider;
        this.widgetFactoryProvider = widgetFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.dimensionProvider = dimensionProvider;
        this.boardThemeProvider = boardThemeProvider;
        this.editorStyleProvider = editorStyleProvider;
        this.layoutProvider = layoutProvider;
        this.boardPaddingProvider = boardPaddingProvider;
        this.paletteProvider = paletteProvider;
        this.pieceSetCatalogProvider = pieceSetCatalogProvider;
        this.boardThemeCatalogProvider = boardThemeCatalogProvider;
    }
}
