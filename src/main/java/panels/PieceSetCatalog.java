package panels;

/**
 * The board screen's name for the piece-set store (app.menu2.PieceSetStore implements it).
 */
public interface PieceSetCatalog {
}
