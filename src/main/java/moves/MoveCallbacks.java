package moves;

/**
 * Callbacks told about played moves.
 */
public interface MoveCallbacks {
}
