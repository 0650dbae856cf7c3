package text;

/**
 * Builds messages that end with a number
 */
public final class IdFormatter {

    private IdFormatter() {
    }

    public static String format(final String prefix, final int id) {
        // No separator is added: format("Game ", 7) gives "Game 7", format("id", 7) gives "id7".
        return prefix + id;
    }
}
