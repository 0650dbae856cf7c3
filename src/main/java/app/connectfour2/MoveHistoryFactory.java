package app.connectfour2;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import java.util.Objects;

import app.record.MoveLog;

public final class MoveHistoryFactory implements javax.inject.Provider {
  public final EmptyHolder history;

  public final javax.inject.Provider<MoveLog.Impl<ConnectFourPieceMove>> historyProvider;

  public MoveHistoryFactory(EmptyHolder history,
      javax.inject.Provider<MoveLog.Impl<ConnectFourPieceMove>> historyProvider) {
    this.history = history;
    this.historyProvider = historyProvider;
  }

  @Override
  public Object get() {
    // The holder is read before the log provider runs but null-checked after, so the provider is
    // always invoked once first.
    EmptyHolder history = this.history;
    MoveLog.Impl<ConnectFourPieceMove> log = historyProvider.get();
    Objects.requireNonNull(history);
    return new MoveLogHolder(log);
  }
}
