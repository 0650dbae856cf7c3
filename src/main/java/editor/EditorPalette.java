package editor;

/**
 * The pieces the board editor offers to place; no member is called.
 */
public interface EditorPalette {
}
