package app.controller;

/**
 * Focusable actors that handle the select key themselves instead of receiving
 * synthetic touch events from the stage.
 */
public interface Pressable {
	// called when the select key goes down; returns whether the event was handled
	boolean onPress();
	// called when the select key goes up; returns whether the event was handled
	boolean onRelease();
}
