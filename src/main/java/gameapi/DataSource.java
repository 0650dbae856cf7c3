package gameapi;

/**
 * Gives the current state as bytes to store.
 */
public interface DataSource {

    byte[] saveState();
}
