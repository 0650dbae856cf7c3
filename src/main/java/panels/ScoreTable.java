package panels;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded leaderboard: its title and its rows, best first.
 */
public final class ScoreTable {

    public final String title;
    /**
     * Starts empty and mutable; callers add the rows, best first.
     */
    public final List<ScoreEntry> entries = new ArrayList<>();

    public ScoreTable(final String title) {
        this.title = title;
    }
}
