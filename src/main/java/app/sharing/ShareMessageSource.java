package app.sharing;

/** The source of share messages as the graph hands it on. */
public interface ShareMessageSource {
}
