package panels;

/**
 * The board screen's name for the theme store (app.menu2.ThemeScreen implements it).
 */
public interface ColorThemeCatalog {
}
