package app.connectfour2;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import java.util.Objects;

import app.record.MoveLog;

/**
 * Wraps whatever logProvider returns in a MoveLogHolder. The EmptyHolder is only null-checked and
 * adds nothing to the result.
 */
public final class MoveLogHolderProvider implements javax.inject.Provider {
  public final EmptyHolder holder;

  public final javax.inject.Provider<MoveLog.Impl<ConnectFourPieceMove>> logProvider;

  public MoveLogHolderProvider(EmptyHolder holder,
      javax.inject.Provider<MoveLog.Impl<ConnectFourPieceMove>> logProvider) {
    this.holder = holder;
    this.logProvider = logProvider;
  }

  @Override
  public Object get() {
    // The holder is null-checked after the log provider runs, so the provider is always invoked
    // once first.
    MoveLog.Impl<ConnectFourPieceMove> log = logProvider.get();
    Objects.requireNonNull(holder);
    return new MoveLogHolder(log);
  }
}
