package callbacks;

/** Told when the messaging service's auto-init setting changes (MessagingListener). */
public interface MessagingCallback {
    /**
     * The result carries nothing to read; treat the call itself as the signal.
     */
    void onResult(MessagingResult task);
}
