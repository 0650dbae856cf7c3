package app.storage;

/**
 * Where the controller keeps its games.
 */
public class GameStorage {
}
