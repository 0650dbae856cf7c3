package app.state;

/**
 * Whether the board takes no input now.
 */
public interface BoardLock {
    boolean isLocked();
}
