package selection;

/**
 * The items selected so far for a move
 */
public interface SelectionState<T> {

    /**
     * Drops every item selected so far, so the next move starts from an empty selection.
     */
    void reset();
}
