/*
 * Builds the two-player setup screen from the board screen's types. Only the time controls are
 * cast, to SideNames, which throws ClassCastException if the object passed does not implement it.
 */
package panels;

import app.game.GameType;
import app.menu2.TwoPlayerSetup;
import app.text.side.SideNames;
import app.ui.WidgetFactory;
import assets.AssetLoader;
import layout.Size;
import navigation.BoardActions;
import timing.TimeControls;

/**
 * The board screen's two-player setup panel.
 */
public class TwoPlayerSetupPanel extends TwoPlayerSetup {

    public TwoPlayerSetupPanel(AssetLoader assets, WidgetFactory widgets, TimeControls sideNames, GameType gameType,
            BoardActions screen, Size size) {
        super(assets, widgets, (SideNames) sideNames, gameType, screen, size);
    }
}
