package app.ui;

/** The UI service as the graph hands it on. */
public interface UiService {
}
