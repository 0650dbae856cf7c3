/*
 * Stores the avatar choice for one side under a key made from the side name. Both the item list
 * and the subtitle depend on the side: the computer has its own list and title, while both players
 * share one list but have separate titles. A save is announced with a new PurchaseEvent.
 */
package app.menu2;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.events.EventBus;
import app.events.GameEvent;
import events.PurchaseEvent;
import app.events.GameEvent;
import navigation.BoardActions;
import app.game.VariantSource;
import players.PlayerType;
import app.holders.Holder;
import app.sharing.Condition;
import storage.Storage;

import java.util.List;

@AutoFactory
public class SideAvatarStore extends PreferenceStore {

    public final PlayerType side;
    public final AvatarItemList avatars;

    public SideAvatarStore(@Provided Holder<BoardActions> navigator,
                             @Provided EventBus<GameEvent> valueEvents,
                             @Provided VariantSource variantSource,
                             @Provided EventBus<GameEvent> events,
                             @Provided Storage storage,
                             @Provided Condition condition,
                             @Provided AvatarItemList avatars,
                             PlayerType side) {
        super(navigator, valueEvents, variantSource, events, storage, condition);
        this.avatars = avatars;
        this.side = side;
    }

    @Override
    public GameEvent getSaveEvent() {
        // Returns a new event object on each call.
        return new PurchaseEvent(6);
    }

    @Override
    public String getPreferenceKey() {
        // Lower-cases the enum name: PLAYER_1 gives "player_1avatar" and COMPUTER gives
        // "computeravatar", so each side keeps its own saved value.
        return side.name().toLowerCase() + "avatar";
    }

    @Override
    public List<AvatarItemList.AvatarItem> getItems() {
        // Makes the same choice as AvatarChooser.getItems: the computer list for COMPUTER, the
        // shared player list for any other side.
        return side == PlayerType.COMPUTER ? avatars.computerItems : avatars.items;
    }

    @Override
    public String getSubtitle() {
        // COMPUTER takes computerTitle and PLAYER_1 takes player1Title; any other side falls
        // through to player2Title.
        return side == PlayerType.COMPUTER ? avatars.computerTitle : (
                side == PlayerType.PLAYER_1 ? avatars.player1Title : avatars.player2Title);
    }

    @Override
    public void applyValue(PieceSetItem item) {
        // Any item that is not an AvatarItem fails this cast with a ClassCastException.
        AvatarItemList.AvatarItem avatarItem = (AvatarItemList.AvatarItem) item;
    }
}
