package app.widgets;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * A themed text button of the menus. Its label is drawn at the given font scale; the extra action,
 * when given, runs after each click's action.
 */
public class TextButtonWidget extends TextButton implements widgets.MenuButton {
    public final Runnable extraAction;
    /** Marks the button that stands out in its bar (the focus starts on it). */
    public final Highlight highlight = new Highlight();

    public TextButtonWidget(String text, TextButtonStyle style, Runnable extraAction, float scale) {
        super(text, style);
        this.extraAction = extraAction;
        // setFontScale acts on this label only, and the style's font is left as it is.
        getLabel().setFontScale(scale);
    }

    public void setEnabled(boolean enabled) {
        // Both are set: setDisabled gives the disabled look, and the touchable setting stops
        // touches from reaching the button.
        setDisabled(!enabled);
        setTouchable(enabled ? Touchable.enabled : Touchable.disabled);
    }

    public static final class Highlight {
        public boolean highlighted;
    }
}
