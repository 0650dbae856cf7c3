package app.connectfour2;

/** The threading model as the graph hands it on. */
public interface ThreadModel {
}
