package app.sharing;

/** The share service as the graph hands it on. */
public interface ShareService {
}
