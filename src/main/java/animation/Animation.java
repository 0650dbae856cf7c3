package animation;

/**
 * A part of an animation that runs and then says when it is done.
 */
public interface Animation {

    /**
     * Starts this part; onDone runs once it has finished.
     */
    void start(Runnable onDone);
}
