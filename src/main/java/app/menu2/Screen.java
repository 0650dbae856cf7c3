package app.menu2;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Base class for every managed screen. The default relayout only revalidates the table and ignores
 * the config.
 */
public abstract class Screen extends Table implements panels.Panel {
    public void relayout(app.config.LayoutConfig config) {
        validate();
    }

    /**
     * The board screen's name for relayout: called with the main group's new size
     */
    @Override
    public void resize(layout.Size size) {
        relayout(size);
    }

    public abstract boolean isOverlay();

    public abstract void onHide();

    public abstract String getName();

    @Override
    public String toString() {
        return "Screen " + getName();
    }
}
