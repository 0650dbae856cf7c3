package render;

/**
 * Something the board renderer can draw.
 */
public interface Renderable {
}
