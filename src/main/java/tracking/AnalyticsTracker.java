package tracking;

/**
 * The board screen's name for the menu's player mode (app.session.PlayerMode implements it).
 */
public interface AnalyticsTracker {
}
