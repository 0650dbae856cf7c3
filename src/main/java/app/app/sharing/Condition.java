package app.sharing;

/**
 * A condition that reports whether it currently holds.
 */
public interface Condition {
    boolean isMet();
}
