package platform;

/**
 * The board screen's name for the main panel's runner (app.sharing.Runner extends it).
 */
public interface ShareService {
}
