package playgames;

/** A screenshot to go with a saved game. */
public interface GameScreenshot {
}
