package app.controller;

/**
 * Returning false lets the next ancestor up try to handle the direction.
 */
public interface DirectionalHandler {
	/**
	 * Called on the focused actor and its ancestors when focus is moved in a direction;
	 * returns whether the navigation was handled.
	 */
	public boolean handleNavigation(GameStage.Direction direction);
}
