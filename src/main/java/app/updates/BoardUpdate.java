package app.updates;

/**
 * What a move changed on the board, handed to the view.
 */
public interface BoardUpdate extends render.Renderable {
}
