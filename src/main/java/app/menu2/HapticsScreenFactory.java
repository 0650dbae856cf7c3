package app.menu2;

/**
 * A screen part the board screen's game context holds; no member is called.
 */
public interface HapticsScreenFactory {
}
