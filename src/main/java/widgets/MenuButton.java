package widgets;

/**
 * A menu button as the board screen uses it: its label and whether it can be pressed.
 */
public interface MenuButton {

    void setText(String text);

    void setEnabled(boolean enabled);
}
