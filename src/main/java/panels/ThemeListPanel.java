package panels;

import app.events.Event;
import app.events.EventBus;
import app.menu2.BoardTextureChooser;
import app.menu2.PieceSetSelectScreen;
import app.menu2.SoundSetStore;
import app.menu2.StoreBridge;
import app.menu2.ThemeChooserScreen;
import app.menu2.ThemeScreen;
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
        super(widgets, (EventBus) events, (ThemeScreen) themes, (StoreBridge) styles, (SharingFlag) ads,
                (Condition) storeLinks, (PieceSetSelectScreen) pieceSets, (BoardTextureChooser) boardThemes,
                (SoundSetStore) soundSets, screen, size);
    }

    public final void refresh() {
        refreshText();
    }
}
