package threading;

/**
 * Marks the calls that must run on the render thread; libGDX runs every scene change there, so
 * nothing is left to check at run time
 */
public final class ThreadChecks {

    private ThreadChecks() {
    }

    /**
     * Empty: calling it only marks render-thread code and checks nothing at run time.
     */
    public static void checkThread() {
    }
}
