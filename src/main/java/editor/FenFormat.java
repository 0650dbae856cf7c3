package editor;

/**
 * The board screen's name for the notation settings (app.game.NotationSettings extends it).
 */
public interface FenFormat {
}
