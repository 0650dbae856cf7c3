package app.staging;

import app.injection.Wrapper;
import app.ui.WidgetFactory;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Places the wrapped actor in its stage, or in the stage that comes later.
 */
public final class StageHandler implements Runnable {
    public final WidgetFactory factory;
    public final Wrapper<? extends Actor> wrapper;
    public final int kind;

    public StageHandler(WidgetFactory factory, Wrapper<? extends Actor> wrapper, int kind) {
        this.factory = factory;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        // When the wrapper gives null, nothing is added. kind is stored but run never reads it.
        Actor actor = wrapper.get();
        if (actor != null) {
            factory.addToStage(actor);
        }
    }
}
