/*
 * Wraps PieceSetChooserScreen so the board screen can build it from its own types and call
 * refresh(), which only delegates to the inherited refreshText().
 */
package panels;

import app.events.Event;
import app.events.EventBus;
import app.menu2.PieceSetChooserScreen;
import app.menu2.PieceSetStore;
import app.menu2.StoreBridge;
import app.sharing.Condition;
import app.ui.WidgetFactory;
import layout.Size;
import navigation.BoardActions;
import platform.AdService;
import platform.StoreLinks;
import sharing.SharingFlag;

/**
 * The board screen's piece-set chooser panel.
 */
public class PieceSetPanel extends PieceSetChooserScreen {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PieceSetPanel(WidgetFactory widgets, EventBus<Event> events, PieceSetCatalog pieceSets, PanelStyles styles,
            AdService ads, StoreLinks storeLinks, BoardActions screen, Size size) {
        // The raw EventBus cast is what the suppressed warnings cover. The catalog, styles, ads
        // and store-links casts throw ClassCastException if the object passed lacks the menu type.
        super(widgets, (EventBus) events, (PieceSetStore) pieceSets, (StoreBridge) styles, (SharingFlag) ads,
                (Condition) storeLinks, screen, size);
    }

    public final void refresh() {
        refreshText();
    }
}
