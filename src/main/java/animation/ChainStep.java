package animation;

/**
 * Runs a chain from its first part to its last, then the next part.
 */
public class ChainStep extends Step {
    public final Animation first;
    public final Animation last;
    public final Animation next;

    /**
     * first and last are the ends of a chain that is already linked (the same part for a chain of
     * one); next follows when the chain is done.
     */
    public ChainStep(Animation first, Animation last, Animation next) {
        this.first = first;
        this.last = last;
        this.next = next;
    }

    @Override
    public void start(Runnable onDone) {
        // next starts only after first calls back. last is not started here; the already linked
        // chain reaches it from first.
        first.start(() -> next.start(onDone));
    }
}
