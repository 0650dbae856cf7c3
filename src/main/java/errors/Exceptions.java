package errors;

/**
 * Error helpers of the reactive operators.
 */
public final class Exceptions {
    /**
     * Only static helpers; no instances.
     */
    private Exceptions() {
    }

    /**
     * Rethrows errors that must not be caught (virtual machine errors, thread death, linkage
     * errors); returns for everything else.
     */
    public static void handleFatal(Throwable t) {
        // The three types are disjoint. Any other throwable, including other Errors, returns so
        // the caller can handle it.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
