package deeplink;

/**
 * Handles an incoming link: the launcher passes each link it receives here.
 */
public interface LinkHandler {

    /**
     * Takes the link as its raw string, as the launcher received it.
     */
    void handle(String uriString);
}
