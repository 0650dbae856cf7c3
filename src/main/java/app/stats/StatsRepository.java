package app.stats;

/** The player's game statistics as the graph hands them on. */
public interface StatsRepository {
}
