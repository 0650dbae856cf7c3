/*
 * Chooser screen for piece sets built on ItemChooser. The base class shows the store's entries
 * using these overrides for labels and cell size, and a selection saves the chosen entry in
 * PieceSetStore.
 */
package app.menu2;

import app.events.EventBus;
import app.events.GameEvent;
import app.config.LayoutConfig;
import app.sharing.Condition;
import sharing.SharingFlag;
import navigation.BoardActions;
import app.ui.WidgetFactory;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;

@AutoFactory
public class PieceSetChooserScreen extends ItemChooser {

  public final PieceSetStore pieceSetStore;

  public PieceSetChooserScreen(
      @Provided WidgetFactory uiFactory,
      @Provided EventBus<GameEvent> eventChannel,
      @Provided PieceSetStore pieceSetStore,
      @Provided StoreBridge storeBridge,
      @Provided SharingFlag sharingFlag,
      @Provided Condition condition,
      BoardActions gameState,
      LayoutConfig worldSize) {
    super(uiFactory, eventChannel, storeBridge, sharingFlag, condition, gameState);
    this.pieceSetStore = pieceSetStore;

    // The back button must be in actors before relayout so that the first layout includes it.
    this.actors.add(createBackButton());
    relayout(worldSize);
  }

  @Override
  public void onSelect(PieceSetItem item) {
    // Items are expected to be PieceSetInfo.Entry; any other PieceSetItem throws
    // ClassCastException here and in getItemLabel.
    PieceSetInfo.Entry value = (PieceSetInfo.Entry) item;
    pieceSetStore.save(value);
  }

  @Override
  public String getItemLabel(PieceSetItem item) {
    return ((PieceSetInfo.Entry) item).imageKey;
  }

  @Override
  public List<PieceSetInfo.Entry> getItems() {
    // Returns the store's own list field, so changes to the store's entries show on the next
    // layout.
    return pieceSetStore.info.entries;
  }

  @Override
  public LayoutConfig getItemSize() {
    return new LayoutConfig(250, 200);
  }

  @Override
  public String getName() {
    return "PieceSet Chooser";
  }
}
