package panels;

/**
 * The board screen's name for the board-texture store (app.menu2.BoardTextureChooser implements it).
 */
public interface BoardThemeCatalog {
}
