package ratings;

/**
 * Decides when the rating prompt may be shown after a game.
 */
public interface ReviewGate {
}
