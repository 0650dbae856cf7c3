package storage;

/**
 * The board screen's name for the saved-game store (prefs.SavedGameStore implements it).
 */
public interface SaveSlots {

    /** Whether the slot holds a saved game. */
    boolean hasSave(String slotKey);
}
