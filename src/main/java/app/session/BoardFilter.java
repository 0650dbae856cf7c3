/*
 * Event predicates, one behaviour per kind code, exposed as nine shared constants so callers can
 * filter GameEvents by class or event type. apply does the real check. test, and, negate and or
 * all lead back to it through the java.util.function.Predicate defaults, so each instance serves
 * both the Guava and the JDK predicate interfaces.
 */
package app.session;

import java.util.function.Predicate;

import events.BoardEvent;
import events.DirectEvent;
import app.events.EventType;
import app.events.GameEvent;
import events.MoveMessage;
import events.SessionMessage;
import app.events.StorageLoadedEvent;

public final class BoardFilter implements com.google.common.base.Predicate<Object>, Predicate<Object> {

    public static final BoardFilter BOARD_EVENT = new BoardFilter(0);
    public static final BoardFilter PIECE_CHANGED = new BoardFilter(1);
    public static final BoardFilter BOARD_OR_PIECE = new BoardFilter(2);
    public static final BoardFilter MOVE_MESSAGE = new BoardFilter(3);
    public static final BoardFilter STORAGE_LOADED = new BoardFilter(4);
    /**
     * Accepts exactly what MOVE_MESSAGE accepts, since kinds 3 and 5 share the instanceof
     * MoveMessage check.
     */
    public static final BoardFilter MOVE_MESSAGE_ALT = new BoardFilter(5);
    /**
     * Rejects every argument, including null and non-events, because kind 6 never casts.
     */
    public static final BoardFilter NO_MATCH = new BoardFilter(6);
    public static final BoardFilter SESSION_MESSAGE = new BoardFilter(7);
    public static final BoardFilter DIRECT_EVENT = new BoardFilter(8);

    public final int kind;

    public BoardFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object arg) {
        EventType pieceSetChanged = EventType.PIECE_SET_CHANGED;
        switch (kind) {
            case 0: return ((GameEvent) arg) instanceof BoardEvent;
            case 1: return ((GameEvent)arg).getType() == pieceSetChanged;
            case 2: {
                GameEvent event = (GameEvent) arg;
                // Matches an editor-board update or a piece-set change, so it accepts everything
                // kind 1 accepts plus the editor update.
                return event.getType() == EventType.EDITOR_BOARD_UPDATED || event.getType() == pieceSetChanged;
            }
            case 3: return ((GameEvent) arg) instanceof MoveMessage;
            case 4: return ((GameEvent) arg) instanceof StorageLoadedEvent;
            case 5: return ((GameEvent) arg) instanceof MoveMessage;
            case 6: return false;
            case 7: return ((GameEvent) arg) instanceof SessionMessage;
            default: return ((GameEvent)arg) instanceof DirectEvent;
        }
    }

    @Override
    public boolean test(Object arg) {
        // Every kind delegates to apply, so test and apply always agree.
        switch (kind) {
            case 0: return apply(arg);
            case 1: return apply(arg);
            case 2: return apply(arg);
            case 3: return apply(arg);
            case 4: return apply(arg);
            case 5: return apply(arg);
            case 6: return apply(arg);
            case 7: return apply(arg);
            default: return apply(arg);
        }
    }

    /**
     * and, negate and or each use the JDK default for every kind; the combined predicate calls
     * this object's test, and so apply.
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
            case 7: return Predicate.super.and(predicate);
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
            case 7: return Predicate.super.negate();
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
            case 7: return Predicate.super.or(predicate);
            default: return Predicate.super.or(predicate);
        }
    }
}
