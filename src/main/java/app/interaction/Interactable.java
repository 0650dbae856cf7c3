package app.interaction;

import selection.SelectionSource;

/**
 * A board view the player points at: told of the coordinate pointed at.
 */
public interface Interactable<T> extends SelectionSource<T> {
    /**
     * Takes the same coordinate type T as the selection source it extends.
     */
    void onCoordinate(T coordinate);
}
