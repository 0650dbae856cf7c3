package app.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.List;

/**
 * Helpers for groups of actors.
 */
public final class ActorUtils {

    private ActorUtils() {
    }

    /** Lets every actor of the list take touches, or none of them. */
    public static void setTouchable(List<? extends Actor> actors, boolean touchable) {
        for (Actor actor : actors) {
            // Touchable.disabled also keeps touches from reaching the actor's children. An empty
            // list changes nothing.
            actor.setTouchable(touchable ? Touchable.enabled : Touchable.disabled);
        }
    }
}
