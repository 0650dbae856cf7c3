package util;

/** Error text helpers. */
public final class Errors {

    private Errors() {
    }

    /** The exception's class and message, e.g. "NullPointerException: x is null". */
    public static String describe(Throwable e) {
        // A null message prints as "null", e.g. "IllegalStateException: null".
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }
}
