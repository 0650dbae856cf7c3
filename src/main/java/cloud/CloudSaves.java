package cloud;

/**
 * The board screen's name for the game services its score panels take (playgames.GamesService extends it).
 */
public interface CloudSaves {
}
