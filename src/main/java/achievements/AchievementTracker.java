package achievements;

/**
 * The board screen's name for the menu's purchase state (ads.PurchaseState implements it).
 */
public interface AchievementTracker {
}
