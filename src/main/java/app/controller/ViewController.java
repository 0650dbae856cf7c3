package app.controller;

/**
 * The board screen's layout values that the board view reads
 */
public interface ViewController {

    /**
     * @return the space between the board and the screen's edges
     */
    float getPadding();
}
