package ads;

/**
 * The launcher's handle on the ad controller (an AdController).
 */
public interface AdState {
}
