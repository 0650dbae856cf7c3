package panels;

/**
 * The board screen's name for the main panel's toggle (app.menu2.Toggle implements it).
 */
public interface MainPanelToggle {
}
