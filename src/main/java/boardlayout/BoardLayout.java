package boardlayout;

/**
 * Where the cells of a board lie inside the board's view
 */
public interface BoardLayout {
}
