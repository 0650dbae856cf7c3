package messaging;

/** The registered message listeners. */
public final class Listeners {

    /**
     * Private and never called; the class exists only to group Entry.
     */
    private Listeners() {
    }

    /** One registered listener. */
    public interface Entry {
    }
}
