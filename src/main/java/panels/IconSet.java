package panels;

/**
 * The board screen's name for the page id its panels take (app.menu2.PageId implements it).
 */
public interface IconSet {
}
