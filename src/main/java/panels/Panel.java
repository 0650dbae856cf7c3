package panels;

import layout.Size;

/**
 * One of the board screen's panels: an app.menu2.Screen, which fills the screen's main group; one
 * panel shows at a time
 */
public interface Panel {

    /**
     * Called with the main group's new size
     */
    void resize(Size size);
}
