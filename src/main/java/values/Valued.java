package values;

/**
 * Something that carries a mutable score.
 */
public interface Valued {
    int getValue();

    /**
     * Replaces the score; getValue returns the new value afterwards.
     */
    void setValue(int value);
}
