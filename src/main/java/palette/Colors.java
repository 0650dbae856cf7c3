package palette;

/**
 * The colour sets a board palette can use.
 */
public enum Colors {
    /**
     * The only value, so every palette uses this colour set.
     */
    DEFAULT
}
