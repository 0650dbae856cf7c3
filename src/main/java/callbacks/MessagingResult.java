package callbacks;

/** The change a MessagingCallback is told of; it carries nothing the listener reads. */
public interface MessagingResult {
}
