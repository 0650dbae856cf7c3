/*
 * Feeds an open link through DeepLinkHandler with a synchronous bus and executor. It checks that
 * APP_LINK_HANDLED is posted first, then the game bytes reach the saved-game consumer.
 */
package deeplink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.events.SimpleEventBus;
import app.events.EventType;
import app.events.GameEvent;
import logging.LogConfig;
import logging.LoggerFactory;
import playgames.SavedGameData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The game payload of an open/get link; the other kinds are covered from the launcher (DeepLinkLaunchTest). */
public class DeepLinkHandlerTest {

    private final List<Object> seen = new ArrayList<>();

    @Test
    public void openLinkHandsItsGamePayloadOn() {
        LoggerFactory logs = new LoggerFactory(new LogConfig());
        // Runnable::run as the executor runs posts on the calling thread, so seen is filled before
        // handle returns.
        SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
        bus.subscribe(event -> seen.add(event.getType()));
        // The same bus fills both bus slots. The trailing nulls leave the other dependencies
        // unset, which this link kind does not reach.
        DeepLinkHandler handler = new DeepLinkHandler(new DeepLinkHandler.HandlerDependencies(logs,
                (SavedGameData game) -> seen.add(game.data), bus, bus, Runnable::run,
                new DefaultDeepLinkParser(logs), null, null, null, null, null, null, null, null, null));

        handler.handle("https://example.com/game/open?QUJDppk");
        assertEquals(EventType.APP_LINK_HANDLED, seen.get(0));
        assertArrayEquals("ABC".getBytes(), (byte[]) seen.get(1));
    }
}
