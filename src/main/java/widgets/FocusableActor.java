package widgets;

/**
 * An actor that can take the D-pad focus; its highlight shows when it has it
 */
public interface FocusableActor extends Focusable {

    Highlight getHighlight();

    /** The focus mark shows while the actor has the focus. */
    @Override
    default void onFocusGained() {
        // The defaults only flip the flag; the actor's own draw decides what a highlighted actor
        // shows.
        getHighlight().enabled = true;
    }

    @Override
    default void onFocusLost() {
        getHighlight().enabled = false;
    }

    /**
     * Whether the focus mark is drawn
     */
    final class Highlight {
        /**
         * Starts false, so no mark shows before the first focus.
         */
        public boolean enabled;
    }
}
