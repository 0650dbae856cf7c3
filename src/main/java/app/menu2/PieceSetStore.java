/*
 * Preference store for the board piece set. The item list and the subtitle come straight from the
 * injected PieceSetInfo, and the stored choice lives under the key "boardPieceSet". Applying a
 * choice shows its name through the label sink and then refreshes the board, if one is held. The
 * constructor passes its first six dependencies on to PreferenceStore in the same order.
 */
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

public class PieceSetStore extends PreferenceStore implements panels.PieceSetCatalog {

    public final PieceSetInfo info;

    public final LabelSink selectionHandler;

    public PieceSetStore(
            Holder<BoardActions> navigator,
            EventBus<GameEvent> valueEvents,
            VariantSource variantSource,
            EventBus<GameEvent> eventBus,
            Storage storage,
            Condition condition,
            PieceSetInfo info,
            LabelSink selectionHandler) {
        // The two EventBus<GameEvent> parameters have the same type, so swapping valueEvents and
        // eventBus here would still compile.
        super(navigator, valueEvents, variantSource, eventBus, storage, condition);
        this.info = info;
        this.selectionHandler = selectionHandler;
    }

    @Override
    public void applyValue(PieceSetItem item) {
        // Any item that is not a PieceSetInfo.Entry throws ClassCastException. Items from
        // getItems() are always entries, so they pass.
        PieceSetInfo.Entry entry = (PieceSetInfo.Entry) item;
        selectionHandler.display(entry.name);

        // navigator is the inherited Holder. If it holds no board, get() yields null and only the
        // label is updated.
        BoardActions board = (BoardActions) navigator.get();
        if (board != null) board.refreshView();
    }

    @Override
    public GameEvent getSaveEvent() {
        return new PieceSetChangedEvent(3);
    }

    /**
     * Returns the same list instance held by PieceSetInfo, so changes made through either one are
     * visible in the other.
     */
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
