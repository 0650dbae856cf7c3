package animation;

/**
 * A step of an animation that can also be started on its own.
 */
public abstract class Step implements Animation {

    /**
     * Starts with no callback, for steps run on their own.
     */
    public void start() {
        start(NoOp.INSTANCE);
    }
}
