package exceptions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Carries several errors at once, in the order given; the first is also the cause.
 */
public final class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeException(Throwable... exceptions) {
        // With no arguments the message reads "0 exceptions occurred." and the cause is null.
        super(exceptions.length + " exceptions occurred.", exceptions.length > 0 ? exceptions[0] : null);
        this.exceptions = Collections.unmodifiableList(Arrays.asList(exceptions));
    }
}
