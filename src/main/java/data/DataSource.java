package data;

/** Gives the current game as bytes (empty when there is none). */
public interface DataSource {
    /**
     * Callers test for a zero-length array to find that there is no game.
     */
    byte[] saveState();
}
