package panels;

/**
 * The board screen's name for the board-texture store (app.menu2.BoardTextureStore implements it).
 */
public interface BoardThemeCatalog {
}
