package widgets;

/**
 * An actor told when it gains or loses the keyboard focus.
 */
public interface Focusable {

    /**
     * Paired with onFocusLost; one is called per focus change.
     */
    void onFocusGained();

    void onFocusLost();
}
