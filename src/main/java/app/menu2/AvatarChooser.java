/*
 * Lets the user pick an avatar picture for one side, reading candidates from that side's
 * SideAvatarStore and saving the pick back to it. The store comes from AvatarRegistry keyed by
 * selectedSide, so the item list, the image paths and the save all follow whichever side is set.
 * ItemChooser draws the rows; this class adds a home button and fixes each image cell at 130 by
 * 130.
 */
package app.menu2;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.events.EventBus;
import app.events.GameEvent;
import navigation.BoardActions;
import players.PlayerType;
import app.sharing.Condition;
import sharing.SharingFlag;
import app.ui.WidgetFactory;

import java.util.List;

@AutoFactory
public class AvatarChooser extends ItemChooser<AvatarItemList.AvatarItem> {

    public final AvatarRegistry avatarRegistry;
    /**
     * Changing this changes the shown list only when populate runs again, which ItemChooser does
     * from relayout.
     */
    public PlayerType selectedSide = PlayerType.PLAYER_1;

    public AvatarChooser(@Provided WidgetFactory widgetFactory,
                         @Provided EventBus<GameEvent> events,
                         @Provided AvatarRegistry avatarRegistry,
                         @Provided StoreBridge storeBridge,
                         @Provided SharingFlag sharingFlag,
                         @Provided Condition condition,
                         BoardActions screen,
                         app.config.LayoutConfig scaledSize) {
        super(widgetFactory, events, storeBridge, sharingFlag, condition, screen);
        // Must be assigned before relayout below, because relayout calls getItems, which reads the
        // registry.
        this.avatarRegistry = avatarRegistry;
        // Index 0 falls to SceneTask's default case, so this extra bar button shows the main
        // panel.
        actors.add(createBackButton());
        relayout(scaledSize);
    }

    @Override
    public void onSelect(AvatarItemList.AvatarItem item) {
        SideAvatarStore avatarStore = avatarRegistry.getStore(selectedSide);
        avatarStore.save(item);
    }

    @Override
    public String getItemLabel(AvatarItemList.AvatarItem item) {
        // Builds the Texture path loaded in populate: an item named "a" loads "a1.png" for the
        // computer side and "a.png" otherwise.
        return item.name + (selectedSide == PlayerType.COMPUTER ? "1.png" : ".png");
    }

    @Override
    public List<AvatarItemList.AvatarItem> getItems() {
        SideAvatarStore avatarStore = avatarRegistry.getStore(selectedSide);
        AvatarItemList avatars = avatarStore.avatars;
        return avatarStore.side == PlayerType.COMPUTER
                ? avatars.computerItems
                : avatars.items;
    }

    @Override
    public app.config.LayoutConfig getItemSize() {
        return new app.config.LayoutConfig(130, 130);
    }

    @Override
    public String getName() {
        return "PlayaerAvatar Chooser";
    }
}
