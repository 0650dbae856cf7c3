package widgets;

/**
 * An actor that can take the D-pad focus; its highlight shows when it has it
 */
public interface FocusableActor {

    Highlight getHighlight();

    /**
     * Whether the focus mark is drawn
     */
    final class Highlight {
        public boolean enabled;
    }
}
