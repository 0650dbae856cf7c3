package app.controller;

/**
 * The player's progress towards the next level, shown on the board screen when enabled.
 */
public interface ProgressMeter {
	float getProgress();

	boolean isEnabled();
}
