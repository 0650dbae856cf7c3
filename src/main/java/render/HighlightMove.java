package render;

/**
 * A move the presenter's game view (presenter.GameView.highlightMove) highlights on the board;
 * nothing implements the presenter's view in this game.
 */
public interface HighlightMove {
}
