/*
 * Turns a link query that ends in the literal marker "ppk" into an EncodedQuery holding the
 * Base64-decoded bytes that come before the marker. The other hooks accept any non-null query,
 * report no difficulty, allow everything or do nothing.
 */
package deeplink;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.settings.AIDifficulty;
import logging.Logger;
import logging.LoggerFactory;

public class DefaultDeepLinkParser implements DeepLinkParser {

    public final Logger logger;

    public DefaultDeepLinkParser(LoggerFactory loggerFactory) {

        this.logger = loggerFactory.getLogger(DefaultDeepLinkParser.class);
    }

    @Override public byte[] dataOf(DeepLinkQuery query) {
        // Assumes the query came from parse; any other DeepLinkQuery type fails with
        // ClassCastException.
        return ((EncodedQuery) query).data;
    }

    @Override public DeepLinkQuery parse(String deeplink) {

        try {
            // Every url that does not end with ppk should be discarded
            if (!deeplink.endsWith("ppk")) return null;

            // Base64 Encoded urls end with {ppk} which needs to be removed
            String base64 = deeplink.substring(0, deeplink.length() - 3);
            // Cutting three characters removes exactly the marker: a 10-character input keeps its
            // first 7 for Base64Coder.
            byte[] data = Base64Coder.decode(base64);

            return new EncodedQuery(data);

        } catch (RuntimeException e) {
            // A null input fails at endsWith and lands here, as does any runtime exception from
            // decoding, so callers get null instead of an exception.
            logger.log("Error extracting query %s", e.getMessage());
            return null;
        }
    }

    @Override public boolean isValid(DeepLinkQuery query) {
        return query != null;
    }

    @Override public AIDifficulty difficultyOf(DeepLinkQuery query) {
        return null;
    }

    @Override public boolean isAllowed(DeepLinkQuery query) {
        return true;
    }

    @Override public void consume(DeepLinkQuery query) {}

    public static class EncodedQuery implements DeepLinkQuery {

        public final byte[] data;

        public EncodedQuery(byte[] data) {

            this.data = data;
        }
    }
}
