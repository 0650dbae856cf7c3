package app.clicks;

import app.ui.WidgetFactory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import app.injection.Wrapper;
import app.widgets.TextButtonWidget;
import events.StatusEvent;

/**
 * Kind 3: a click on an enabled button posts the click sound event and runs the action (then a
 * menu button's extra action). Kind 4: places the wrapped actor in its stage.
 */
public final class ClickHandler implements Runnable {
    public final WidgetFactory factory;
    public final Object target;
    public final Object action;
    public final int kind;

    public ClickHandler(WidgetFactory factory, Object target, Object action, int kind) {
        this.factory = factory;
        this.target = target;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // A disabled button swallows the click: no sound event and no action.
                if (target instanceof Button && ((Button) target).isDisabled()) {
                    return;
                }
                // The sound event is posted before the action runs, so it is posted even if the
                // action throws.
                factory.dispatcher.post(new StatusEvent(2));
                ((Runnable) action).run();
                // The extra action runs only after the main action, and only for a
                // TextButtonWidget that has one.
                if (target instanceof TextButtonWidget && ((TextButtonWidget) target).extraAction != null) {
                    ((TextButtonWidget) target).extraAction.run();
                }
                break;
            }
            // Any kind but 3 lands here. The target must be a Wrapper; a null actor is skipped.
            default: {
                Actor actor = (Actor) ((Wrapper) target).get();
                if (actor != null) {
                    factory.addToStage(actor);
                }
                break;
            }
        }
    }
}
