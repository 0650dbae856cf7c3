package timing;

/**
 * The board screen's name for the two-player setup's side names (app.text.side.SideNames implements it).
 */
public interface TimeControls {
}
