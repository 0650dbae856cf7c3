package panels;

import layout.Size;
import widgets.LayoutGroup;

/**
 * One of the board screen's panels: it fills the screen's main group, and one panel shows at a time
 */
public abstract class Panel extends LayoutGroup {

    protected Panel(final Size size) {
        setSize(size.width, size.height);
    }

    /**
     * Called with the main group's new size
     */
    public void resize(final Size size) {
        setSize(size.width, size.height);
    }
}
