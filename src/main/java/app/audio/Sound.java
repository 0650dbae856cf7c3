package app.audio;

/**
 * The game's sound output that the game components carry.
 */
public class Sound {
}
