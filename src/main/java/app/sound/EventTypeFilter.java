package app.sound;

import app.events.BaseGameEvent;
import app.events.EventType;
import app.events.FinishGameEvent;
import app.events.AnyGameEvent;
import app.menu2.SoundSetList;

import com.google.common.base.Predicate;

import java.util.Map;

/**
 * Event filter with two kinds. Kind 0 accepts any BaseGameEvent; kind 1 accepts only a
 * FinishGameEvent.
 */
public final class EventTypeFilter implements Predicate<Object> {
    public static final EventTypeFilter FIRST_KIND = new EventTypeFilter(0);
    public static final EventTypeFilter SECOND_KIND = new EventTypeFilter(1);
    public final int kind;

    public EventTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        boolean matches = false;
        switch (kind) {
            case 0 -> {
                AnyGameEvent event;
                // A null event passes the cast and is rejected. Any other type outside AnyGameEvent
                // throws ClassCastException.
                event = (AnyGameEvent) obj;
                Map<EventType, SoundSetList.SoundEvent> soundByEvent;
                soundByEvent = SoundEffectPlayer.SOUND_BY_EVENT;
                return event instanceof BaseGameEvent;
            }
            default -> {
                matches = (AnyGameEvent) obj instanceof FinishGameEvent;
            }
        }
        return matches;
    }
}
