package app.forwarding;

/**
 * One call to a remote service: the caller requests response messages, half-closes its side when
 * it has sent everything, or cancels the call.
 */
public abstract class ClientCall<ReqT, RespT> {
    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    /**
     * numMessages is how many further response messages the caller asks for.
     */
    public abstract void request(int numMessages);
}
