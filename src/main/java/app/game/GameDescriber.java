/*
 * Builds a short label for the current game: a difficulty or player-count part, followed by the
 * time limit in parentheses. The player mode picks the branch, and in two-player mode the saved
 * settings type decides further.
 */
package app.game;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.tile.Coordinate;

import app.session.PlayerMode;
import gameapi.TimeLimitSource;
import app.text.side.SideNames;

public class GameDescriber<COORD extends Coordinate> implements Describable {

    public final SideNames sideNames;

    public final StateHolder stateHolder;

    public final TimeLimitSource<COORD> timeLimitSource;

    public final PlayerMode mode;

    public final AIDifficultyRenderingConfigurator configurator;

    public GameDescriber(SideNames sideNames, StateHolder stateHolder, TimeLimitSource<COORD> timeLimitSource, PlayerMode mode, AIDifficultyRenderingConfigurator configurator) {
        this.sideNames = sideNames;
        this.stateHolder = stateHolder;
        this.timeLimitSource = timeLimitSource;
        this.mode = mode;
        this.configurator = configurator;
    }

    @Override
    public String describe() {

        final GameState gs = stateHolder.getState();

        final StringBuilder sb = new StringBuilder();

        // In one-player mode the difficulty's star text is used, whatever the configurator is.
        if (mode == PlayerMode.ONE_PLAYER) {
            sb.append(gs.settings.getDifficulty().getStarDescription());
        } else if (mode == PlayerMode.TWO_PLAYER) {
            if (gs.settings.getType() == GameSettingsType.ONE_PLAYER) {
                final AIDifficulty diff = gs.settings.getDifficulty();
                // The default configurator gets the star text; any other configurator supplies its
                // own text for the difficulty.
                if (configurator instanceof DefaultAIDifficultyRenderingConfigurator) {
                    sb.append(diff.getStarDescription());
                } else {
                    sb.append(configurator.getDescription(diff));
                }
            } else if (gs.settings.getType() == GameSettingsType.TWO_PLAYER) {
                // Settings of any other type add nothing before the time limit.
                sb.append("2 Players");
            }
        }

        // This part is always appended. With two-player settings in two-player mode and a label of
        // 10 min, the result reads "2 Players (10 min)"; an unmatched mode yields just " (10
        // min)".
        sb.append(" (").append(timeLimitSource.getTimeLimitLabel()).append(")");

        return sb.toString();
    }

}
