package messaging;

/**
 * Stand-in for Firebase in-app messaging's display: it shows no campaign messages here; the app
 * only sets whether they are suppressed.
 */
public final class MessageDisplay {
    public boolean suppressed;
}
