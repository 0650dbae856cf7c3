package app.style;

/** The swatches as the graph hands it on. */
public interface SwatchFactory {
}
