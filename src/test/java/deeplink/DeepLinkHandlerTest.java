package deeplink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import app.events.EventBus2;
import app.events.EventType;
import app.events.GameEvent;
import app.sharing.NoopRatingPrompt;
import logging.LogConfig;
import logging.LoggerFactory;
import playgames.SavedGameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {

    private final List<Object> seen = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private DeepLinkHandler handler() {
        LoggerFactory logs = new LoggerFactory(new LogConfig());
        EventBus2<GameEvent> bus = new EventBus2<>(Runnable::run);
        bus.subscribe(event -> seen.add(event.getType()));
        NoopRatingPrompt reviewer = new NoopRatingPrompt() {
            @Override public void requestReview() { seen.add("review"); }
        };
        return new DeepLinkHandler(new DeepLinkHandler.HandlerDependencies(logs,
                (SavedGameData game) -> seen.add(game.data), bus, bus, Runnable::run,
                new DefaultDeepLinkParser(logs), null, null, null, null, null, reviewer,
                new LinkRouter(activity), null, null));
    }

    @Test
    public void eachLinkKindReachesItsStep() {
        DeepLinkHandler handler = handler();
        handler.handle("https://example.com/game/open?QUJDppk");
        assertEquals(EventType.APP_LINK_HANDLED, seen.get(0));
        assertArrayEquals("ABC".getBytes(), (byte[]) seen.get(1));

        seen.clear();
        handler.handle("https://example.com/notifopen/inappreview");
        assertEquals(List.of(EventType.APP_OPENED_FROM_NOTIF, EventType.APP_LINK_HANDLED, "review"), seen);

        handler.handle("https://example.com/somewhere/else");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/somewhere/else", opened.getDataString());
    }
}
