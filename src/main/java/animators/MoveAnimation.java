package animators;

/**
 * What a move animator is asked to show for one move.
 */
public interface MoveAnimation {
}
