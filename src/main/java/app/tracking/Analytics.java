package app.tracking;

/**
 * The analytics the game components carry.
 */
public class Analytics {
}
