/*
 * Event predicates selected by an integer kind, usable both as a Guava predicate and as a
 * java.util.function predicate. test simply delegates to apply, and and, negate and or keep the
 * standard default behaviour. The nine shared constants FILTER_0 to FILTER_8 cover kinds 0 through
 * 8.
 */
package app.connectfour2;

import events.ClickEvent;
import app.events.GameEvent;
import events.GameOverEvent;
import events.MenuEvent;
import events.PieceEvent;
import events.ResizeEvent;

import java.util.function.Predicate;

public final class GameEventFilter implements com.google.common.base.Predicate<Object>, Predicate<Object> {
    public static final GameEventFilter FILTER_0 = new GameEventFilter(0);

    public static final GameEventFilter FILTER_1 = new GameEventFilter(1);

    public static final GameEventFilter FILTER_2 = new GameEventFilter(2);

    public static final GameEventFilter FILTER_3 = new GameEventFilter(3);

    public static final GameEventFilter FILTER_4 = new GameEventFilter(4);

    public static final GameEventFilter FILTER_5 = new GameEventFilter(5);

    public static final GameEventFilter FILTER_6 = new GameEventFilter(6);

    public static final GameEventFilter FILTER_7 = new GameEventFilter(7);

    public static final GameEventFilter FILTER_8 = new GameEventFilter(8);

    public final int kind;

    public GameEventFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean apply(Object param) {
        // Kinds 0, 1, 3, 6 and 7 all match ClickEvent, 2 matches PieceEvent, 4 ResizeEvent, 5
        // MenuEvent, and 8 or any other value GameOverEvent; for example new GameEventFilter(42)
        // behaves like FILTER_8. Each branch casts to GameEvent first, so a non-null argument of
        // another type throws ClassCastException, while null passes the cast and yields false.
        switch (kind) {
            case 0:
                return ((GameEvent) param) instanceof ClickEvent;
            case 1:
                return ((GameEvent) param) instanceof ClickEvent;
            case 2:
                GameEvent event = (GameEvent) param;
                return event instanceof PieceEvent;
            case 3:
                return ((GameEvent) param) instanceof ClickEvent;
            case 4:
                return ((GameEvent) param) instanceof ResizeEvent;
            case 5:
                GameEvent gameEvent = (GameEvent) param;
                return gameEvent instanceof MenuEvent;
            case 6:
                return ((GameEvent) param) instanceof ClickEvent;
            case 7:
                return ((GameEvent) param) instanceof ClickEvent;
            case 8:
            default:
                return ((GameEvent) param) instanceof GameOverEvent;
        }
    }

    @Override
    public boolean test(Object param) {
        return apply(param);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

}
