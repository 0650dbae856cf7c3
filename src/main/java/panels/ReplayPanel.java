package panels;

import app.launch.Variants;
import app.menu2.NewGameScreen;
import app.ui.WidgetFactory;
import assets.AssetLoader;
import layout.Size;
import navigation.BoardActions;

/**
 * The board screen's replay panel: the new-game screen.
 */
public class ReplayPanel extends NewGameScreen {

    public ReplayPanel(AssetLoader assets, WidgetFactory widgets, Variants.VariantFlag variant, BoardActions screen,
            Size size) {
        super(assets, widgets, variant, screen, size);
    }
}
