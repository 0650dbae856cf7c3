/*
 * Lets any Runnable act as a scene2d click handler.
 */
package input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Runs the action on each click
 */
public class RunnableClickListener extends ClickListener {

    public final Runnable action;

    public RunnableClickListener(final Runnable action) {
        this.action = action;
    }

    /**
     * ClickListener calls this once per completed click; the event and its coordinates are
     * ignored.
     */
    @Override
    public void clicked(final InputEvent event, final float x, final float y) {
        action.run();
    }
}
