package services;

/** Tracks what is chosen on the difficulty screen (as the graph hands it on). */
public interface Tracker {
}
