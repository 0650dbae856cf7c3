package scroll;

/** Asks a chooser to scroll its target into view. */
public final class ScrollRequest {
    /**
     * Typed Object, so any item a chooser holds can be the target.
     */
    public final Object target;

    public ScrollRequest(Object target) {
        this.target = target;
    }
}
