/*
 * Configures a one-player game, turning on the difficulty, side and timer choices of
 * BoardGameSetupScreen. applySettings moves an existing settings object into the three selection
 * boxes, then hands it to loadSettings. createSettings does the reverse: it reads each box's
 * selected index back into an option and builds one-player settings from the results.
 */
package app.menu2;

import assets.AssetLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import app.config.LayoutConfig;
import navigation.BoardActions;
import app.game.GameType;
import app.text.side.SideNames;
import app.ui.WidgetFactory;

/**
 * AutoFactory generates the factory; parameters marked Provided come from injection, while the
 * navigator and size are passed at each call.
 */
@AutoFactory
public class OnePlayerSetup extends BoardGameSetupScreen {

    public OnePlayerSetup(@Provided AssetLoader strings,
                          @Provided WidgetFactory widgetFactory,
                          @Provided SideNames sideNames,
                          @Provided GameType gameType,
                          BoardActions navigator,
                          LayoutConfig scaledSize) {
        super(strings, widgetFactory, sideNames, gameType, navigator, scaledSize);
    }

    @Override
    public String getPlayerLabel() {
        // Looks up the "One Player" string in the "board_common" group of the asset loader.
        return strings.getString("board_common", "One Player");
    }

    @Override
    public void onHide() {

    }

    /**
     * All three choice flags return true here; TwoPlayerSetup turns off difficulty and side.
     */
    @Override
    public boolean hasDifficulty() {
        return true;
    }

    @Override
    public boolean hasSideOption() {
        return true;
    }

    @Override
    public boolean hasTimer() {
        return true;
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings settings) {
        AIDifficulty difficulty = settings.getDifficulty();
        difficultyBox.setSelectedIndex(indexOf(difficultyOptions, difficulty));

        TimeConstraints timeConstraints = settings.getTimeConstraints();
        timerBox.setSelectedIndex(indexOf(timerOptions, timeConstraints));

        GameSide side = settings.getHumanSide();
        // The side box holds the human player's side.
        sideBox.setSelectedIndex(indexOf(sideOptions, side));
        loadSettings(settings);
    }

    @Override
    public String getName() {
        return "New 1 Player Game";
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public TwoPlayerBoardGameSettings createSettings() {
        return applyOptions(TwoPlayerBoardGameSettings.onePlayer(
                itemAt(sideOptions, sideBox.getSelectedIndex()),
                itemAt(difficultyOptions, difficultyBox.getSelectedIndex()),
                itemAt(timerOptions, timerBox.getSelectedIndex())));
    }
}
