package game;

/**
 * Data shared between the parts of one game.
 */
public interface SharedMemory {
}
