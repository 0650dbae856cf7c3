package app.forwarding;

import com.google.common.base.MoreObjects;

/**
 * A {@link ClientCall} that forwards every call to the call returned by {@link #delegate()}.
 */
public abstract class ForwardingCall<ReqT, RespT> extends ClientCall<ReqT, RespT> {
  @Override
  public void cancel(String message, Throwable cause) {
    delegate().cancel(message, cause);
  }

  @Override
  public void halfClose() {
    delegate().halfClose();
  }

  @Override
  public void request(int numMessages) {
    delegate().request(numMessages);
  }

  @Override
  public String toString() {
    // Includes the delegate's own string, so a chain of forwarding calls prints nested down to the
    // innermost call that does the work.
    return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
  }

  /** Returns the call that receives the forwarded calls. */
  public abstract ClientCall<?, ?> delegate();
}
