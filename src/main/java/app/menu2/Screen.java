package app.menu2;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Base class for every managed screen. The default relayout only revalidates the table and ignores
 * the config.
 */
public abstract class Screen extends Table {
    public void relayout(app.config.LayoutConfig config) {
        validate();
    }

    public abstract boolean isOverlay();

    public abstract void onHide();

    public abstract String getName();

    @Override
    public String toString() {
        return "Screen " + getName();
    }
}
