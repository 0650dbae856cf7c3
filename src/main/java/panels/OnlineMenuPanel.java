package panels;

import app.menu2.OnlineMenuScreen;
import app.ui.WidgetFactory;
import assets.AssetLoader;
import layout.Size;
import navigation.BoardActions;

/**
 * The board screen's online menu panel: the online menu screen.
 */
public class OnlineMenuPanel extends OnlineMenuScreen {

    /**
     * Passes its arguments unchanged, in the same order, to the online menu screen.
     */
    public OnlineMenuPanel(AssetLoader assets, WidgetFactory widgets, BoardActions screen, Size size) {
        super(assets, widgets, screen, size);
    }
}
