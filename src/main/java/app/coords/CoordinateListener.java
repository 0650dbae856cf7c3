package app.coords;

/**
 * A listener in GameContext's selected-coordinate set; no member is called.
 */
public interface CoordinateListener {
}
