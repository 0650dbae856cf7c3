package rewards;

/**
 * The service behind the player's rewards.
 */
public interface RewardsService {
}
