package render;

/**
 * One step that a renderer shows, such as a dropped piece
 */
public interface RenderStep {
}
