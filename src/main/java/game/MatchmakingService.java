package game;

/**
 * Finds opponents for online games.
 */
public interface MatchmakingService {
}
