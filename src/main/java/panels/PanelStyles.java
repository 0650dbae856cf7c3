package panels;

/**
 * The board screen's name for the store bridge its panels take (app.menu2.StoreBridge extends it).
 */
public interface PanelStyles {
}
