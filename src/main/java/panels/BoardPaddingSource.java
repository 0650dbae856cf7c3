package panels;

/**
 * The board screen's name for the main panel's board padding (app.menu2.BoardPadding implements it).
 */
public interface BoardPaddingSource {
}
