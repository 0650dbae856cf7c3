package hints;

/**
 * Gives the hints that are shown.
 */
public interface HintSource {
}
