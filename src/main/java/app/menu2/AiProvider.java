package app.menu2;

/** The computer opponents offered, by their number. */
public final class AiProvider {
    public final int count;

    /**
     * The count is stored as given; zero or negative counts are not rejected.
     */
    public AiProvider(int count) {
        this.count = count;
    }
}
