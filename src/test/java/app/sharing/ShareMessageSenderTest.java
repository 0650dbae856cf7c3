/*
 * Checks the localized text a share message sender builds. A win with a score mentions the points,
 * a zero score gives a plain invitation, and both end with the store link built from the package
 * in ShareLinks. The share callback only records the text, which each test then reads from the
 * field.
 */
package app.sharing;

import static org.junit.Assert.assertEquals;

import app.events.SimpleEventBus;
import logging.LogConfig;
import logging.LoggerFactory;
import platform.Platform;

import org.junit.Test;

import java.util.Locale;

public class ShareMessageSenderTest {

    private String shared;

    private ShareMessageSender sender(Locale locale) {
        ShareLinks links = new ShareLinks("https://web.example", "com.example.four", null, "123", "456",
                null, null, null, null);
        // Handlers run inline, and the GOOGLE platform leads to the Play store URL for the
        // package, not the web address.
        return new ShareMessageSender(new LoggerFactory(new LogConfig()), new SimpleEventBus<>(Runnable::run),
                (text, url, score, goal, earned, onComplete) -> shared = text,
                new ShareMessageSender.AppName("Connect 4"), locale, () -> new byte[] {1, 2}, Platform.GOOGLE, links);
    }

    @Test
    public void germanWinTextCarriesScoreAndStoreLink() {
        sender(Locale.GERMAN).share(150, null, null, null);
        assertEquals("Ich habe gerade eine Partie Connect 4 für 150 Bonuspunkte gewonnen! Spielen Sie jetzt bei "
                + "https://play.google.com/store/apps/details?id=com.example.four&referrer=utm_source%3DappSharing ",
                shared);
    }

    @Test
    public void frenchInviteWithoutScore() {
        // A score of 0 selects the invitation text, which has no points in it.
        sender(Locale.FRENCH).share(0, null, null, null);
        assertEquals("Je joue à ce jeu d'Connect 4 génial. Jouez maintenant sur "
                + "https://play.google.com/store/apps/details?id=com.example.four&referrer=utm_source%3DappSharing ",
                shared);
    }
}
