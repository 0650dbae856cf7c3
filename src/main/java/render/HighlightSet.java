package render;

/**
 * The highlighted items of the board
 */
public interface HighlightSet<T> {

    void add(T item);

    /**
     * Drops every highlighted item at once.
     */
    void clear();
}
