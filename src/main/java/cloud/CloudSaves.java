package cloud;

/**
 * The board screen's name for the game services its score panels take (playgames.SettingsSource extends it).
 */
public interface CloudSaves {
}
