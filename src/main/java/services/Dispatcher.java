package services;

/** Dispatches the difficulty screen's work (as the graph hands it on). */
public interface Dispatcher {
}
