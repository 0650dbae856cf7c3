package app.navigation;

/**
 * An actor that names its own focus neighbours.
 */
public interface Focusable {
    /**
     * A null direction in the result leaves that choice to the stage's search by position.
     */
    Neighbors getNeighbors();
}
