package game;

/**
 * Hands out the player's rewards.
 */
public interface RewardsManager {
}
