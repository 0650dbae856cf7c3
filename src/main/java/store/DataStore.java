package store;

/**
 * Where dispatched events are kept.
 */
public class DataStore {
}
