package animators;

/**
 * Shows a move on the board; onEnd runs when the animation is over.
 */
public interface MoveAnimator {

    /**
     * info describes one move; onEnd must run when its animation ends.
     */
    void animate(MoveAnimation info, Runnable onEnd);
}
