/*
 * Wraps ThemeChooserScreen so the board screen can build it from its own types and call refresh(),
 * which only delegates to the inherited refreshText(). Besides the theme catalog, it takes the
 * piece-set, board and sound-set catalogs the other chooser panels use.
 */
package panels;

import app.events.Event;
import app.events.EventBus;
import app.menu2.BoardTextureStore;
import app.menu2.PieceSetStore;
import app.menu2.SoundSetStore;
import app.menu2.StoreBridge;
import app.menu2.ThemeChooserScreen;
import app.menu2.ThemeStore;
import app.sharing.Condition;
import app.ui.WidgetFactory;
import layout.Size;
import navigation.BoardActions;
import platform.AdService;
import platform.StoreLinks;
import sharing.SharingFlag;

/**
 * The board screen's theme list panel: the theme chooser.
 */
public class ThemeListPanel extends ThemeChooserScreen {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ThemeListPanel(WidgetFactory widgets, EventBus<Event> events, ColorThemeCatalog themes, PanelStyles styles,
            AdService ads, StoreLinks storeLinks, PieceSetCatalog pieceSets, BoardThemeCatalog boardThemes,
            SoundSetCatalog soundSets, BoardActions screen, Size size) {
        // The raw EventBus cast is what the suppressed warnings cover. Each catalog is cast to its
        // menu store, and an object lacking that type throws ClassCastException before the screen
        // is built.
        super(widgets, (EventBus) events, (ThemeStore) themes, (StoreBridge) styles, (SharingFlag) ads,
                (Condition) storeLinks, (PieceSetStore) pieceSets, (BoardTextureStore) boardThemes,
                (SoundSetStore) soundSets, screen, size);
    }

    public final void refresh() {
        refreshText();
    }
}
