package text;

/**
 * String helpers
 */
public final class Strings {

    private Strings() {
    }

    /**
     * @return true when both strings are null or equal
     */
    public static boolean matches(final String first, final String second) {
        // equals is only called on a non-null first argument, so neither order throws.
        return first == null ? second == null : first.equals(second);
    }
}
