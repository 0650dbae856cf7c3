/*
 * Produces one of two kinds of objects from the same eight untyped providers, chosen by a switchId
 * fixed at construction. Id 0 yields a SaveLoadScreenFactory that receives the providers
 * themselves, while any other id resolves them into a BoardTextureStore.
 */
package app.menu2;

import app.events.EventBus;
import javax.inject.Provider;
import app.holders.Holder;
import boards.TextureInfo;
import app.sharing.Condition;
import app.game.VariantSource;
import storage.Storage;

public final class SwitchingProvider implements Provider {

  public final int switchId;

  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public final Provider fourthProvider;

  public final Provider fifthProvider;

  public final Provider sixthProvider;

  public final Provider seventhProvider;

  public final Provider eighthProvider;

  public SwitchingProvider(
      Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider,
      Provider fourthProvider,
      Provider fifthProvider,
      Provider sixthProvider,
      Provider seventhProvider,
      Provider eighthProvider,
      int switchId) {
    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
  }

  @Override
  public Object get() {
    // Negative ids also go to the default branch.
    switch (switchId) {
      case 0:
      // Here the providers are passed on unresolved, so none of their get() methods runs at this
      // point.
      return new SaveLoadScreenFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider);

      // Any id other than 0 builds a BoardTextureStore. Every get() resolves all eight providers
      // and returns a new instance.
      default:
      {
        // The casts fix the providers' order: first through eighth must supply a Holder, EventBus,
        // VariantSource, EventBus, Storage, Condition, BoardItemList and TextureInfo, or a
        // ClassCastException is thrown.
        Holder navigator = (Holder) firstProvider.get();
        EventBus valueEvents = (EventBus) secondProvider.get();
        VariantSource variantSource = (VariantSource) thirdProvider.get();
        EventBus eventBus = (EventBus) fourthProvider.get();
        Storage storage = (Storage) fifthProvider.get();
        Condition condition = (Condition) sixthProvider.get();
        BoardItemList boards = (BoardItemList) seventhProvider.get();
        TextureInfo texture = (TextureInfo) eighthProvider.get();
        return new BoardTextureStore(navigator, valueEvents, variantSource, eventBus, storage, condition, boards, texture);
      }
    }
  }
}
