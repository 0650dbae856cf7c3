package app.ui;

import app.events.EventBus;
import app.events.GameEvent;

/**
 * A screen run by a controller; ActionRunner's kinds without a case of their own post a click
 * event on the bus of the screen's context.
 */
public abstract class BaseScreen {
    public final Controller controller;

    /**
     * Screens that share a Controller post to the same bus through its Context.
     */
    protected BaseScreen(Controller controller) {
        this.controller = controller;
    }

    /** What runs the screen. */
    public static final class Controller {
        public final Context context;

        public Controller(Context context) {
            this.context = context;
        }
    }

    /** Where the screen's events go. */
    public static final class Context {
        public final EventBus<GameEvent> events;

        public Context(EventBus<GameEvent> events) {
            this.events = events;
        }
    }
}
