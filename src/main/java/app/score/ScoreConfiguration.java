package app.score;

/**
 * The score configuration the app module passes on.
 */
public class ScoreConfiguration {
}
