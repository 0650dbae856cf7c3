package app.events;

/**
 * A filter of events that serves as both kinds of predicate (Guava's, which the event subscriptions
 * take, and java.util.function's); ProfileScreen writes one inline.
 */
public interface EventFilter extends com.google.common.base.Predicate<Object>, java.util.function.Predicate<Object> {
}
