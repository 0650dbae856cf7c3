package game;

import app.events.EventBus;
import app.game.GameSession;
import animators.AnimatorHolder;
import javax.inject.Provider;

/** Runs a game session: the bus carries its events, the animators show its moves. */
public final class GameController<MOVE> {
    public final Provider<?> first;
    public final GameSession session;
    public final EventBus eventBus;
    public final AnimatorHolder animators;

    /**
     * Stores its collaborators as given; nothing is created or checked here.
     */
    public GameController(Provider<?> first, GameSession session, EventBus eventBus, AnimatorHolder animators) {
        this.first = first;
        this.session = session;
        this.eventBus = eventBus;
        this.animators = animators;
    }
}
