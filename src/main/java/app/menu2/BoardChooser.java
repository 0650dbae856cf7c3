/*
 * Wires BoardTextureStore into the generic ItemChooser list, adding a home button and a 250 by 200
 * image cell per board.
 */
package app.menu2;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.events.EventBus;
import app.events.GameEvent;
import navigation.BoardActions;
import app.sharing.Condition;
import sharing.SharingFlag;
import app.ui.WidgetFactory;

import java.util.List;

/**
 * Chooser for board textures. The provided BoardTextureStore both supplies the item list and
 * persists the pick.
 */
@AutoFactory
public class BoardChooser extends ItemChooser<BoardItemList.BoardItem> {

    public final BoardTextureStore boards;

    public BoardChooser(@Provided WidgetFactory widgetFactory,
                        @Provided EventBus<GameEvent> events,
                        @Provided BoardTextureStore boards,
                        @Provided StoreBridge storeBridge,
                        @Provided SharingFlag sharingFlag,
                        @Provided Condition condition,
                        BoardActions screen,
                        app.config.LayoutConfig scaledSize) {
        super(widgetFactory, events, storeBridge, sharingFlag, condition, screen);
        // Must be assigned before relayout, because relayout calls getItems, which reads this
        // store.
        this.boards = boards;
        // SceneTask index 0 reaches the default case and shows the main panel.
        actors.add(createBackButton());
        relayout(scaledSize);
    }

    @Override
    public void onSelect(BoardItemList.BoardItem item) {
        boards.save(item);
    }

    @Override
    public String getItemLabel(BoardItemList.BoardItem item) {
        // The label equals the board's name (see BoardItem), so the name itself is the Texture
        // path loaded in populate, with no extension added.
        return item.label;
    }

    @Override
    public List<BoardItemList.BoardItem> getItems() {
        return boards.boards.items;
    }

    @Override
    public app.config.LayoutConfig getItemSize() {
        return new app.config.LayoutConfig(250, 200);
    }

    @Override
    public String getName() {
        return "Board Chooser";
    }
}
