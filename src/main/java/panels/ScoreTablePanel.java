package panels;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.menu2.LeaderboardScreen;
import app.ui.WidgetFactory;
import cloud.CloudSaves;
import layout.Size;
import navigation.BoardActions;
import playgames.GamesService;

/**
 * The board screen's leaderboard panel; the board screen reads its parts under these names.
 */
public class ScoreTablePanel extends LeaderboardScreen {

    public final WidgetFactory widgets;
    public final Label titleLabel;
    /** The leaderboard shown, once loaded. */
    public ScoreTable scores;

    public ScoreTablePanel(WidgetFactory widgets, CloudSaves cloud, BoardActions screen, Size size) {
        super(widgets, (GamesService) cloud, screen, size);
        // Copied from the leaderboard screen's fields after super has run. The scores field is not
        // set here and starts null.
        this.widgets = factory;
        titleLabel = leaderboardLabel;
    }
}
