package app.menu2;

import app.holders.Holder;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.PieceSetChangedEvent;
import app.events.GameEvent;
import app.game.VariantSource;
import app.sharing.Condition;
import navigation.BoardActions;
import storage.Storage;
import app.view.piece.LabelSink;

import java.util.List;

/**
 * Piece-set chooser. Its selected value is stored under the "boardPieceSet" preference key.
 */
public class PieceSetSelectScreen extends PreferenceStore implements panels.PieceSetCatalog {

    public final PieceSetInfo info;

    public final LabelSink selectionHandler;

    public PieceSetSelectScreen(
            Holder<BoardActions> bridge,
            EventBus<GameEvent> layout,
            VariantSource watcher,
            EventBus<GameEvent> scoreboard,
            Storage sharer,
            Condition runnable,
            PieceSetInfo info,
            LabelSink fenHandler) {
        super(bridge, layout, watcher, scoreboard, sharer, runnable);
        this.info = info;
        this.selectionHandler = fenHandler;
    }

    @Override
    public void applyValue(PieceSetItem item) {
        // The cast assumes that every item comes from getItems(), which only returns
        // PieceSetInfo.Entry. Any other PieceSetItem would throw ClassCastException.
        PieceSetInfo.Entry entry = (PieceSetInfo.Entry) item;
        selectionHandler.display(entry.name);

        // The bound game view may not exist yet; in that case only the label is updated.
        BoardActions piece = (BoardActions) bus.get();
        if (piece != null) piece.refreshView();
    }

    @Override
    public GameEvent getSaveEvent() {
        // Event code 3 is the one posted when a piece-set selection is saved.
        return new PieceSetChangedEvent(3);
    }

    @Override
    public List<PieceSetInfo.Entry> getItems() {
        return info.entries;
    }

    @Override
    public String getSubtitle() {
        return info.title;
    }

    @Override
    public String getPreferenceKey() {
        return "boardPieceSet";
    }
}
