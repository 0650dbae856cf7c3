/*
 * Checks that the Signal returned by the factory's get hears what is dispatched on the Signal the
 * provider lambda supplies, with the listener added after get.
 */
package injection;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import signal.Signal;

public class ProvidesFactoryTest {

    @Test
    public void injectedSignalHearsWhatIsDispatchedOnTheProvidedOne() {
        Signal<String> provided = new Signal<>();
        List<String> heard = new ArrayList<>();
        ((Signal<String>) new ProvidesFactory(null, () -> provided, 2).get()).addListener(heard::add);
        provided.dispatch("moved");
        assertEquals(List.of("moved"), heard);
    }
}
