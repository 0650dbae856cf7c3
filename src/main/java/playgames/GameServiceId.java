package playgames;

/** An id on the games service (a leaderboard's, for one). */
public final class GameServiceId {
    public final String id;

    private GameServiceId(String id) {
        this.id = id;
    }

    /**
     * The id is not checked; null or empty ids are kept as given.
     */
    public static GameServiceId of(String id) {
        return new GameServiceId(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
