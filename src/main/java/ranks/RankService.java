package ranks;

/**
 * The board screen's name for the profile's rank store (settings.SettingsService implements it).
 */
public interface RankService {
}
