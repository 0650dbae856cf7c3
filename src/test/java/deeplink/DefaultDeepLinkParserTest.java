/*
 * Checks the parser's rules for a game payload: Base64 text followed by the ppk suffix is
 * accepted. A missing suffix, characters outside Base64, or null make parse return null rather
 * than throw.
 */
package deeplink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import logging.LogConfig;
import logging.LoggerFactory;

import org.junit.Test;

public class DefaultDeepLinkParserTest {

    private final DefaultDeepLinkParser parser = new DefaultDeepLinkParser(new LoggerFactory(new LogConfig()));

    @Test
    public void gamePayloadIsBase64EndingInPpk() {
        DeepLinkQuery query = parser.parse("QUJDppk");
        assertTrue(parser.isValid(query) && parser.isAllowed(query));
        assertArrayEquals("ABC".getBytes(), parser.dataOf(query));
    }

    @Test
    public void rejectsMissingSuffixBadBase64AndNull() {
        assertNull(parser.parse("QUJD"));
        assertNull(parser.parse("Q*J!ppk"));
        assertNull(parser.parse(null));
    }
}
