package animation;

/**
 * A Runnable that does nothing.
 */
public enum NoOp implements Runnable {
    /**
     * One shared instance; Step.start() passes it when no callback is wanted.
     */
    INSTANCE;

    @Override
    public void run() {
    }
}
