package links;

/**
 * Handles the app's deep links.
 */
public interface DeepLinkService {
}
