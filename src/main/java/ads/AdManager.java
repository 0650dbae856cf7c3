package ads;

/**
 * The ad controller as the object graph provides it (an AdController).
 */
public interface AdManager {
}
