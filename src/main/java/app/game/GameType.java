package app.game;

/** The board game a build plays; the setup screens add the Weiqi and Reversi rule boxes. */
public enum GameType {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    CONNECT_FOUR,
    REVERSI,
    WEIQI
}
