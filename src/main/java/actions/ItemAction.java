package actions;

import app.holders.Holder;
import app.menu2.ItemChooser;
import app.menu2.PieceSetItem;
import app.widgets.TextButtonWidget;

/**
 * The click on a chooser item's button, selected by kind; 2 buys the item for its price in coins
 * (the price is the item's index; an owned item costs nothing again) and chooses it, or shows the
 * not-enough-coins dialog.
 */
public final class ItemAction implements Runnable {

    public final ItemChooser chooser;
    public final Holder<TextButtonWidget> button;
    public final PieceSetItem item;
    public final int kind;

    public ItemAction(ItemChooser chooser, Holder<TextButtonWidget> button, PieceSetItem item, int kind) {
        this.chooser = chooser;
        this.button = button;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind takes this path.
        switch (kind) {
            default:
                // The item's index is its price. True means the coins were enough or the item was
                // already owned.
                if (chooser.storeBridge.setValue(item.getName(), item.getIndex())) {
                    // The label is refreshed, then the bought item is chosen.
                    chooser.refreshText();
                    chooser.onSelect(item);
                } else {
                    // Not enough coins: the store's dialog is shown and the selection stays as it
                    // was.
                    chooser.storeBridge.show();
                }
                break;
        }
    }
}
