package app.controller;

/**
 * A part of the board screen's game context (GameContext field); no member is called.
 */
public interface BoardRenderer {
}
