/*
 * A Step wrapping a plain Runnable, with a name that toString returns.
 */
package animation;

/**
 * Runs one Runnable and is done at once.
 */
public class RunnableStep extends Step {
    public final Runnable runnable;
    public final String name;

    public RunnableStep(Runnable runnable, String name) {
        this.runnable = runnable;
        this.name = name;
    }

    @Override
    public void start(Runnable onDone) {
        runnable.run();
        // Called only after runnable returns; if runnable throws, onDone never runs and a chain
        // waiting on this step does not go on.
        onDone.run();
    }

    @Override
    public String toString() {
        return name;
    }
}
