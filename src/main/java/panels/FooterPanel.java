package panels;

import app.menu2.DialogWindow;
import navigation.BoardActions;
import layout.Size;

/**
 * The board screen's footer panel: the dialog window.
 */
public class FooterPanel extends DialogWindow {

    public FooterPanel(BoardActions screen, Size size) {
        // All behaviour is DialogWindow's; this only gives it the board screen's name.
        super(screen, size);
    }
}
