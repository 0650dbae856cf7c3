/*
 * Wraps BoardChooser so the board screen can build it from its own types and call refresh(), which
 * only delegates to the inherited refreshText().
 */
package panels;

import app.events.Event;
import app.events.EventBus;
import app.menu2.BoardChooser;
import app.menu2.BoardTextureStore;
import app.menu2.StoreBridge;
import app.sharing.Condition;
import app.ui.WidgetFactory;
import layout.Size;
import navigation.BoardActions;
import platform.AdService;
import platform.StoreLinks;
import sharing.SharingFlag;

/**
 * The board screen's board chooser panel.
 */
public class PieceSelectPanel extends BoardChooser {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PieceSelectPanel(WidgetFactory widgets, EventBus<Event> events, BoardThemeCatalog boards, PanelStyles styles,
            AdService ads, StoreLinks storeLinks, BoardActions screen, Size size) {
        // The raw EventBus cast drops the generic argument so the superclass parameter accepts it,
        // which is what the suppressed warnings cover. The other casts throw ClassCastException if
        // an argument lacks the menu type.
        super(widgets, (EventBus) events, (BoardTextureStore) boards, (StoreBridge) styles, (SharingFlag) ads,
                (Condition) storeLinks, screen, size);
    }

    public final void refresh() {
        refreshText();
    }
}
