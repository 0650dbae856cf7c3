/*
 * Builds the new-game screen from the board screen's types, passing each argument through
 * unchanged except the editor style, which is cast to Variants.VariantFlag.
 */
package panels;

import app.launch.Variants;
import app.menu2.NewGameScreen;
import app.ui.WidgetFactory;
import assets.AssetLoader;
import editor.EditorPanel;
import layout.Size;
import navigation.BoardActions;

/**
 * The board screen's replay panel: the new-game screen.
 */
public class ReplayPanel extends NewGameScreen {

    public ReplayPanel(AssetLoader assets, WidgetFactory widgets, EditorPanel.Style variant, BoardActions screen,
            Size size) {
        super(assets, widgets, (Variants.VariantFlag) variant, screen, size);
    }
}
