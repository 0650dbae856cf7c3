package deeplink;

/**
 * The parsed query of a deep link, as a DeepLinkParser gives it.
 */
public interface DeepLinkQuery {
}
