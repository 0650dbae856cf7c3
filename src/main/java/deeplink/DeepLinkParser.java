package deeplink;

import com.rensalix.serializable.settings.AIDifficulty;

public interface DeepLinkParser {

    /**
     * Callers pass the result of parse here, which may be null.
     */
    boolean isValid(DeepLinkQuery query);

    /**
     * Returns the AI difficulty requested by the query.
     */
    AIDifficulty difficultyOf(DeepLinkQuery query);

    /**
     * Returns the binary data stored in the query.
     */
    byte[] dataOf(DeepLinkQuery query);

    /**
     * Parses the query part of a deep link.
     *
     * @param url a deep link query encoded as a string
     * @return the parsed query, or null if it cannot be parsed
     */
    DeepLinkQuery parse(String url);

    /**
     * Returns whether the query may be consumed.
     */
    boolean isAllowed(DeepLinkQuery query);

    void consume(DeepLinkQuery query);
}
