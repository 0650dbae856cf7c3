/*
 * Supplies a board view factory by asking the wrapped provider on each get call, and rejects a
 * null result with a NullPointerException; the module is kept as a field but get never reads it.
 */
package injection;

import com.rensalix.serializable.move.PieceMove;

import java.util.Objects;

import model.PieceType;

import render.Renderable;

import app.scoreboard.BoardView;

public final class BoardViewFactoryProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderable> implements javax.inject.Provider {
  public final ModuleBase<TYPE, MOVE, RENDER> module;
  public final javax.inject.Provider<BoardView.BoardViewFactory<TYPE>> factoryProvider;

  public BoardViewFactoryProvider(ModuleBase<TYPE, MOVE, RENDER> module, javax.inject.Provider<BoardView.BoardViewFactory<TYPE>> factoryProvider) {
    this.module=module;
    this.factoryProvider=factoryProvider;
  }

  @Override
  public Object get() {
    // Each call asks factoryProvider again, so whether the same factory comes back depends on that
    // provider.
    return Objects.requireNonNull(factoryProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
