package panels;

/**
 * The board screen's name for the menu's kid-mode settings (app.menu2.KidModeSettings implements it).
 */
public interface KidModeSource {
}
