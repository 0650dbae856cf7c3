package app.connectfour2;

/**
 * A layer over the board that redraws itself when the view is refreshed
 */
public interface BoardOverlay {

    /**
     * Takes no argument; the overlay redraws from what it holds itself.
     */
    void refresh();
}
