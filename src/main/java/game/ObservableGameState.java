package game;

/**
 * A game state that listeners can watch.
 */
public interface ObservableGameState {
}
