package presenter;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.ReviewDialogShownEvent;
import app.sharing.RatingPrompt;

/**
 * Logic for exiting the renderer scene
 */
public class ExitPresenter implements ExitAction {

    /**
     * Event bus to post events
     */
    public final EventBus<GameEvent> eventBus;

    /**
     * Rating prompt
     */
    public final RatingPrompt ratingPrompt;

    /**
     * Exit presenter
     *
     * @param eventBus     the game event bus
     * @param ratingPrompt the rating prompt
     */
    public ExitPresenter(final EventBus<GameEvent> eventBus, final RatingPrompt ratingPrompt) {
        this.eventBus = eventBus;
        this.ratingPrompt = ratingPrompt;
    }

    /**
     * Exit the scene
     */
    @Override
    public void exit() {
        // post rather than postAsync, so with SimpleEventBus every listener has run on this thread
        // before the rating prompt is shown.
        this.eventBus.post(new ReviewDialogShownEvent(5));
        this.ratingPrompt.show();
    }
}
