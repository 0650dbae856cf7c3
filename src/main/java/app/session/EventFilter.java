/*
 * Event predicates in the same pattern as BoardFilter, for another set of event classes. There are
 * eight shared constants, apply checks the event class per kind, and test, and, negate and or lead
 * back to apply through the JDK defaults.
 */
package app.session;

import java.util.function.Predicate;

import events.DirectEvent;
import app.events.GameEvent;
import events.ModalEvent;
import events.SessionMessage;
import events.SimpleEvent;
import app.events.StorageLoadedEvent;

public final class EventFilter implements com.google.common.base.Predicate<Object>, Predicate<Object> {

    public static final EventFilter SIMPLE_EVENT = new EventFilter(0);
    public static final EventFilter STORAGE_LOADED = new EventFilter(1);
    /**
     * Accepts the same events as SIMPLE_EVENT, since kind 2 also tests instanceof SimpleEvent.
     */
    public static final EventFilter EVENT_SUBTYPE = new EventFilter(2);
    public static final EventFilter DIRECT_EVENT = new EventFilter(3);
    public static final EventFilter MODAL_EVENT = new EventFilter(4);
    public static final EventFilter SESSION_MESSAGE = new EventFilter(5);
    /**
     * Kinds 5 and 6, and every kind from 7 up, test instanceof SessionMessage, so this constant
     * and ROOM_MESSAGE accept the same events as SESSION_MESSAGE.
     */
    public static final EventFilter SESSION_MESSAGE_ALT = new EventFilter(6);
    public static final EventFilter ROOM_MESSAGE = new EventFilter(7);

    public final int kind;

    public EventFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object arg) {
        switch (kind) {
            case 0: return ((GameEvent) arg) instanceof SimpleEvent;
            // The argument is cast to GameEvent here, as for the other kinds, and tested for
            // StorageLoadedEvent.
            case 1: return ((GameEvent) arg) instanceof StorageLoadedEvent;
            case 2: return ((GameEvent) arg) instanceof SimpleEvent;
            case 3: return ((GameEvent) arg) instanceof DirectEvent;
            case 4:
                return ((GameEvent)arg) instanceof ModalEvent;
            case 5: return ((GameEvent) arg) instanceof SessionMessage;
            case 6: return ((GameEvent) arg) instanceof SessionMessage;
            default: return ((GameEvent) arg) instanceof SessionMessage;
        }
    }

    @Override
    public boolean test(Object arg) {
        // All kinds delegate to apply, so the JDK and Guava views give the same answer.
        switch (kind) {
            case 0: return apply(arg);
            case 1: return apply(arg);
            case 2: return apply(arg);
            case 3: return apply(arg);
            case 4: return apply(arg);
            case 5: return apply(arg);
            case 6: return apply(arg);
            default: return apply(arg);
        }
    }

    /**
     * and, negate and or use the JDK defaults, whose combined predicates call back into test.
     */
    @Override
    public Predicate and(Predicate predicate) {
        switch (kind) {
            case 0: return Predicate.super.and(predicate);
            case 1: return Predicate.super.and(predicate);
            case 2: return Predicate.super.and(predicate);
            case 3: return Predicate.super.and(predicate);
            case 4: return Predicate.super.and(predicate);
            case 5: return Predicate.super.and(predicate);
            case 6: return Predicate.super.and(predicate);
            default: return Predicate.super.and(predicate);
        }
    }

    @Override
    public Predicate negate() {
        switch (kind) {
            case 0: return Predicate.super.negate();
            case 1: return Predicate.super.negate();
            case 2: return Predicate.super.negate();
            case 3: return Predicate.super.negate();
            case 4: return Predicate.super.negate();
            case 5: return Predicate.super.negate();
            case 6: return Predicate.super.negate();
            default: return Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (kind) {
            case 0: return Predicate.super.or(predicate);
            case 1: return Predicate.super.or(predicate);
            case 2: return Predicate.super.or(predicate);
            case 3: return Predicate.super.or(predicate);
            case 4: return Predicate.super.or(predicate);
            case 5: return Predicate.super.or(predicate);
            case 6: return Predicate.super.or(predicate);
            default: return Predicate.super.or(predicate);
        }
    }
}
