package app.navigation;

import java.util.List;

/**
 * Explicit focus neighbours per direction (null where the stage searches by position); focusFirst
 * marks the actor that takes focus when its screen is shown.
 */
public class Neighbors {
    /**
     * These are public mutable fields. Unset directions stay null and focusFirst starts false.
     */
    public List<Focusable> west;
    public List<Focusable> north;
    public List<Focusable> south;
    public List<Focusable> east;
    public boolean focusFirst;
}
