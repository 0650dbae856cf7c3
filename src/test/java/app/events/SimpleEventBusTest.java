/*
 * Checks SimpleEventBus delivery. Subscriptions built with an EventType only see events that type
 * accepts. Sticky events are replayed to later subscribers, while plain ones are not. postAsync
 * hands delivery to the executor given to the bus.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import events.FocusEvent;
import events.PurchaseEvent;

public class SimpleEventBusTest {

    @Test
    public void subscriptionRunsOnlyForEventsItsTypeAccepts() {
        // Runnable::run runs delivery on the posting thread, so the results can be checked right
        // after each post.
        SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
        int[] runs = {0};
        bus.subscribe(new EventSubscription(EventType.NEW_GAME, () -> runs[0]++));
        List<Event> seen = new ArrayList<>();
        bus.subscribe(new PredicateConsumerListener(EventType.PLAYER_AVATAR_CHANGED, seen::add));

        // Both purchase events are posted, but the avatar listener is expected to see only the one
        // built with 6.
        PurchaseEvent avatar = new PurchaseEvent(6);
        bus.post(new NewGameEvent());
        bus.post(avatar);
        bus.post(new PurchaseEvent(4));

        assertEquals(1, runs[0]);
        assertEquals(1, seen.size());
        assertSame(avatar, seen.get(0));
    }

    @Test
    public void stickyEventReachesLaterSubscribers() {
        SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
        FocusEvent focus = new FocusEvent("a1");
        bus.postSticky(focus);
        // This plain event, posted before subscribing, must not be replayed; only the sticky focus
        // event arrives.
        bus.post(new NewGameEvent());

        List<GameEvent> seen = new ArrayList<>();
        bus.subscribe(seen::add);

        assertEquals(1, seen.size());
        assertSame(focus, seen.get(0));
    }

    @Test
    public void asyncPostRunsListenersOnTheExecutor() throws InterruptedException {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(executor);
            CountDownLatch delivered = new CountDownLatch(1);
            // One-slot array so the listener lambda can hand back the thread it ran on.
            Thread[] thread = {null};
            bus.subscribe(event -> {
                thread[0] = Thread.currentThread();
                delivered.countDown();
            });
            bus.postAsync(new NewGameEvent());
            // The five-second bound makes a lost delivery fail the test instead of hanging it.
            assertTrue(delivered.await(5, TimeUnit.SECONDS));
            assertTrue(thread[0] != Thread.currentThread());
        } finally {
            // Shut down in finally so the executor's thread does not outlive the test.
            executor.shutdown();
        }
    }
}
