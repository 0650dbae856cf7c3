/*
 * Selects one of six bindings by the index fixed at construction: each get pulls a value from the
 * wrapped provider, casts it and requires the module to be non-null. Every index except 4 returns
 * that value after a null check. Index 4 reads the value as ControllerParts and builds a
 * controller from its storage and opponent.
 */
package app.connectfour2;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import java.util.Objects;

import app.controller.ControllerImpl;
import app.controller.ControllerParts;
import app.menu.DifficultyMenuProvider;
import history.MoveHistory;
import app.moves.Opponent;
import app.storage.GameStorage;
import app.text.side.SideNames;
import app.view.piece.NeverPredicate;

public final class ComponentFactory implements javax.inject.Provider {
  /**
   * Selects the case: 0 menu provider, 1 move history, 2 predicate, 3 side names, 4 controller,
   * any other value game storage.
   */
  public final int index;

  public final ConnectFourComponent module;

  public final javax.inject.Provider provider;

  public ComponentFactory(ConnectFourComponent module, javax.inject.Provider provider, int index) {
    this.index = index;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Casts are unchecked until run, so pairing an index with the wrong provider fails here with
    // ClassCastException.
    switch (index) {
      case 0: {
        DifficultyMenuProvider menuProvider = (DifficultyMenuProvider) provider.get();
        Objects.requireNonNull(module);
        // A null value stops at the binding with a NullPointerException carrying this message.
        Objects.requireNonNull(menuProvider, "Cannot return null from a non-@Nullable @Provides method");
        return menuProvider;
      }

      case 1: {
        MoveHistory history = (MoveHistory) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(history, "Cannot return null from a non-@Nullable @Provides method");
        return history;
      }

      case 2: {
        NeverPredicate predicate = (NeverPredicate) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(predicate, "Cannot return null from a non-@Nullable @Provides method");
        return predicate;
      }

      case 3: {
        SideNames sideNames = (SideNames) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(sideNames, "Cannot return null from a non-@Nullable @Provides method");
        return sideNames;
      }

      case 4: {
        ControllerParts parts = (ControllerParts) provider.get();
        Objects.requireNonNull(module);
        // Storage is read and checked before the opponent, and each check gets its position, 1
        // then 2.
        GameStorage storage = parts.storageProvider.get();
        ControllerParts.checkNotNull(storage, 1);
        Opponent<ConnectFourPieceMove> opponent = parts.opponentProvider.get();
        ControllerParts.checkNotNull(opponent, 2);
        // Only this case builds a new object, so each get returns a distinct ControllerImpl.
        return new ControllerImpl(storage, opponent, false);
      }

      // Reached by 5 and by any other value not matched above, negatives included.
      default: {
        GameStorage storage = (GameStorage) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        return storage;
      }
    }
  }
}
