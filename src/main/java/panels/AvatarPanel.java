package panels;

import java.util.List;

import app.events.Event;
import app.events.EventBus;
import app.menu2.AvatarChooser;
import app.menu2.AvatarItemList;
import app.menu2.AvatarRegistry;
import app.menu2.StoreBridge;
import app.sharing.Condition;
import app.ui.WidgetFactory;
import layout.Size;
import navigation.BoardActions;
import players.PlayerType;
import platform.AdService;
import platform.StoreLinks;
import sharing.SharingFlag;

/**
 * The board screen's avatar chooser panel.
 */
public class AvatarPanel extends AvatarChooser {

    /** The player slot whose avatar is chosen; the chooser shows that slot from the next selection on. */
    public PlayerType player;

    /**
     * Each argument is cast to the type AvatarChooser takes; an object lacking that type fails
     * with ClassCastException here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AvatarPanel(WidgetFactory widgets, EventBus<Event> events, AvatarCatalog avatars, PanelStyles styles,
            AdService ads, StoreLinks storeLinks, BoardActions screen, Size size) {
        super(widgets, (EventBus) events, (AvatarRegistry) avatars, (StoreBridge) styles, (SharingFlag) ads,
                (Condition) storeLinks, screen, size);
    }

    /** The avatars of the selected side. */
    public final List<AvatarItemList.AvatarItem> currentSelection() {
        // A null player keeps the chooser's current selectedSide.
        if (player != null) {
            // Set before getItems so the items returned are those of this slot.
            selectedSide = player;
        }
        return getItems();
    }

    /** Rebuilds the rows from the given avatars. */
    public final void update(List<AvatarItemList.AvatarItem> avatars) {
        populate(avatars);
    }

    public final void refresh() {
        refreshText();
    }
}
