package popup;

/**
 * A screen shown over the board, such as the avatar chooser
 */
public interface PopupScreen {

    /**
     * Puts this screen over the board; the interface offers no way to hide it.
     */
    void show();
}
