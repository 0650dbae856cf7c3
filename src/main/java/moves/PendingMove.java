package moves;

/**
 * A move that has been chosen but not yet played.
 */
public interface PendingMove {
}
