package panels;

/**
 * The board screen's name for the theme store (app.menu2.ThemeStore implements it).
 */
public interface ColorThemeCatalog {
}
