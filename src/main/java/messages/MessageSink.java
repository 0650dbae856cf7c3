package messages;

/** Shows a short status message to the user. */
public interface MessageSink {
    /**
     * The text is shown as given, with no formatting here.
     */
    void show(String message);
}
