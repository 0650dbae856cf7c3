package boardview;

/**
 * The board screen's name for its board view.
 */
public interface CellBoardView {

    /**
     * The board view's look under the board screen's name (app.scoreboard.BoardView.BoardViewConfig implements it).
     */
    interface Theme {
    }
}
