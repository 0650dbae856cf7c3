// Stand-in for the event-editing engine (the measurement SDK is not available here): runs its rules
// on an event; a rule may replace the event or create more events.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class EventEngine {
    public interface Rule {
        void apply(Event event, State state) throws EngineException;
    }

    /** What the last evaluation gave: the event as edited and the events it created. */
    public static final class State {
        public Event originalEvent;
        public Event editedEvent;
        public final List<Event> createdEvents = new ArrayList<>();
    }

    public final List<Rule> rules;
    public final State state = new State();

    public EventEngine(List<Rule> rules) {
        this.rules = rules;
    }

    /** Runs the rules; false when there are none to apply. */
    public boolean evaluate(Event event) throws EngineException {
        state.originalEvent = event;
        state.editedEvent = event;
        state.createdEvents.clear();
        for (Rule rule : rules) {
            rule.apply(state.editedEvent, state);
        }
        return !rules.isEmpty();
    }

    public boolean wasEdited() {
        return state.editedEvent != state.originalEvent;
    }
}
