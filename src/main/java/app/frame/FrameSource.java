package app.frame;

/** The frame source as the graph hands it on. */
public interface FrameSource {
}
