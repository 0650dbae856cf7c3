package media;

/**
 * Plays the game's media.
 */
public interface MediaPlayer {
}
