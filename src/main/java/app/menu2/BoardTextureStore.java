/*
 * Stores and applies the chosen board texture under the preference key "boardTexture".
 * BoardChooser reads its list through this store and saves picks to it. Applying a value turns the
 * stored item back into a board skin on the BoardActions held by the navigator holder. The
 * subtitle comes from the injected TextureInfo.
 */
package app.menu2;

import boards.TextureInfo;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameEvent;
import navigation.BoardActions;
import app.game.VariantSource;
import app.holders.Holder;
import app.sharing.Condition;
import storage.Storage;

import java.util.List;

public class BoardTextureStore extends PreferenceStore implements panels.BoardThemeCatalog {

    public final BoardItemList boards;
    public final TextureInfo texture;

    public BoardTextureStore(Holder<BoardActions> navigator,
                               EventBus<GameEvent> valueEvents,
                               VariantSource variantSource,
                               EventBus<GameEvent> events,
                               Storage storage,
                               Condition condition,
                               BoardItemList boards,
                               TextureInfo texture) {
        super(navigator, valueEvents, variantSource, events, storage, condition);
        this.boards = boards;
        this.texture = texture;
    }

    @Override
    public GameEvent getSaveEvent() { return null; }

    @Override
    public String getPreferenceKey() { return "boardTexture"; }

    @Override
    public String getSubtitle() { return texture.title; }

    @Override
    public List<BoardItemList.BoardItem> getItems() {
        return boards.items;
    }

    @Override
    public void applyValue(PieceSetItem item) {
        // Only BoardItem values are accepted; any other PieceSetItem fails this cast with a
        // ClassCastException. The skin is set by name, the same string BoardChooser loads as the
        // texture.
        BoardItemList.BoardItem boardItem = (BoardItemList.BoardItem) item;
        ((BoardActions) navigator.get()).setBoardSkin(boardItem.name);
    }
}
