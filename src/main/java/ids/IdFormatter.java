package ids;

/** Builds ids and messages from a prefix and a number, e.g. ("keyword_", 3) gives "keyword_3". */
public final class IdFormatter {

    private IdFormatter() {
    }

    /**
     * Plain concatenation: ("keyword_", -1) gives "keyword_-1", and a null prefix gives "null3"
     * for index 3.
     */
    public static String format(String prefix, int index) {
        return prefix + index;
    }

    /**
     * Same result as format and concat.
     */
    public static String join(String prefix, int index) {
        return prefix + index;
    }

    public static String concat(String prefix, int index) {
        return prefix + index;
    }
}
