package app.game;

/** The position string of the game on the board, for the save/load screen's copy button. */
public interface NotationSettings extends editor.FenFormat {

    /** 1: the game has no position string; 2: FEN; any other: SFEN. */
    int notationType();

    /** The current position in the game's notation. */
    String currentPosition();

    /** The board screen's name for the notation type (1: no position export) */
    default int getFormat() {
        // Passes notationType through unchanged: 1 means no position export, 2 FEN, anything else
        // SFEN.
        return notationType();
    }

    /** The position in the notation */
    default String export() {
        // Returns the current position unchanged.
        return currentPosition();
    }
}
