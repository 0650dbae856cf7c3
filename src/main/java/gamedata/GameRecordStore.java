package gamedata;

/**
 * Keeps the record of finished games.
 */
public interface GameRecordStore {
}
