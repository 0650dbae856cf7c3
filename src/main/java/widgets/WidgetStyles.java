package widgets;

/**
 * The board screen's name for the save/load panel's toaster (app.widgets.Toaster implements it).
 */
public interface WidgetStyles {
}
