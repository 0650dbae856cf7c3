/*
 * Runs three callback tasks against one Scheduler whose event store, clock, rescheduler and drop
 * reporter only append to a call log. The test then checks the log's exact order. The clock always
 * answers 2000, so each next call time is 2000 plus the task's delay: 300 gives 2300, and 500
 * gives 2500.
 */
package scheduling;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import transport.TransportContext;

public class UploadSchedulingTest {
    final List<String> calls = new ArrayList<>();
    final TransportContext context = new TransportContext("cct");
    final Scheduler scheduler = new Scheduler(
            new EventStore() {
                @Override public void markProcessed(Iterable events) { calls.add("processed " + events); }
                @Override public void setNextCallTime(TransportContext c, long time) { calls.add("next " + c.backendName + " " + time); }
            },
            () -> 2000L,
            (c, attempt) -> calls.add("schedule " + c.backendName + " " + attempt),
            (count, reason, source) -> calls.add("dropped " + count + " " + source));

    @Test
    public void guardedSectionsUpdateStoreAndReschedule() {
        new BatchCallbackTask(scheduler, List.of("e1", "e2"), context, 300).call();
        new DelayedCallbackTask(scheduler, context, 500).call();
        new OwnerCallbackTask(scheduler, context, 2).call();
        // The owner task given attempt 2 reschedules with attempt 3, and no dropped entry appears.
        assertEquals(List.of("processed [e1, e2]", "next cct 2300", "next cct 2500", "schedule cct 3"), calls);
    }
}
