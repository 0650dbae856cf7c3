package ranks;

/**
 * A player's rank: reached at a score, shown as a number of stars
 */
public final class Rank {

    public final String name;

    /**
     * The lowest score with this rank
     */
    public final int threshold;

    public final int stars;

    /**
     * The values are stored unchecked; nothing here orders ranks or bounds the number of stars.
     */
    public Rank(final String name, final int threshold, final int stars) {
        this.name = name;
        this.threshold = threshold;
        this.stars = stars;
    }
}
