/*
 * Static sizing helper for screens; setSize passes width and height straight to the actor.
 */
package app.view;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor sizing helpers for screens.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setSize(Actor actor, float width, float height) {
        actor.setSize(width, height);
    }
}
