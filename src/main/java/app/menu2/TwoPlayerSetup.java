/*
 * Configures a two-player game, where only the timer choice of BoardGameSetupScreen is enabled.
 * applySettings copies the time constraints into the timer box and passes the settings to
 * loadSettings. createSettings builds two-player settings from the selected timer option alone, so
 * no difficulty or side is read from the screen.
 */
package app.menu2;

import assets.AssetLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import app.config.LayoutConfig;
import navigation.BoardActions;
import app.game.GameType;
import app.text.side.SideNames;
import app.ui.WidgetFactory;

@AutoFactory
public class TwoPlayerSetup extends BoardGameSetupScreen {

    public TwoPlayerSetup(@Provided AssetLoader strings,
                          @Provided WidgetFactory widgetFactory,
                          @Provided SideNames sideNames,
                          @Provided GameType gameType,
                          BoardActions navigator,
                          LayoutConfig scaledSize) {
        super(strings, widgetFactory, sideNames, gameType, navigator, scaledSize);
    }

    @Override
    public String getPlayerLabel() {
        // Looks up the "Two Player" string in the "board_common" group.
        return strings.getString("board_common", "Two Player");
    }

    @Override
    public void onHide() {

    }

    /**
     * Difficulty and side are off because both sides are human players; the timer stays on.
     */
    @Override
    public boolean hasDifficulty() {
        return false;
    }

    @Override
    public boolean hasSideOption() {
        return false;
    }

    @Override
    public boolean hasTimer() {
        return true;
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings settings) {
        // Only the timer box is restored, matching the single choice this screen enables.
        TimeConstraints timeConstraints = settings.getTimeConstraints();
        timerBox.setSelectedIndex(indexOf(timerOptions, timeConstraints));
        loadSettings(settings);
    }

    @Override
    public String getName() {
        return "New 2 Player Game";
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public TwoPlayerBoardGameSettings createSettings() {
        return applyOptions(TwoPlayerBoardGameSettings.twoPlayer(
                itemAt(timerOptions, timerBox.getSelectedIndex())));
    }
}
