package app.menu2;

import boards.TextureInfo;
import events.EventBus;
import events.GameEvent;
import events.UiEvent;
import nav.ScreenNavigator;
import options.VariantSource;
import refs.Holder;
import app.sharing.Condition;
import sharing.LayoutConfig;

import java.util.List;

/**
 * Stores the chosen board texture under the key "boardTexture".
 */
public class BoardTextureChooser extends PreferenceStore {

    public final BoardItemList boards;
    public final TextureInfo texture;

    public BoardTextureChooser(Holder<ScreenNavigator> bus,
                               EventBus<UiEvent> uiEvents,
                               VariantSource variantSource,
                               EventBus<GameEvent> events,
                               LayoutConfig layoutConfig,
                               Condition styles,
                               BoardItemList boards,
                               TextureInfo texture) {
        super(bus, uiEvents, variantSource, events, layoutConfig, styles);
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
    public void applyItem(PieceSetItem item) {
        // The cast assumes only items from getItems are passed in; any other PieceSetItem type
        // throws ClassCastException.
        BoardItemList.BoardItem boardItem = (BoardItemList.BoardItem) item;
        bus.get().setBoardTexture(boardItem.name);
    }
}
