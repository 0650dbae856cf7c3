package app.scoreboard;

/** The scoreboard's data as the graph hands it on. */
public interface ScoreboardSource {
}
