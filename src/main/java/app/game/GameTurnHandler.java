/*
 * Prepares the board view for a turn whenever a direct event arrives on the bus. The subscription
 * made in the constructor runs beginTurn. beginTurn resets the board, refreshes the clocks, the
 * setting text and the status through the controller, and needs a loaded game state.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;

import app.session.EventFilter;
import app.events.EventBus;
import app.events.EventSubscription;
import app.events.GameEvent;

/**
 * Handles start of the game.
 */
public final class GameTurnHandler<MOVE extends PieceMove> {

    public final GameController<MOVE> controller;

    public final EventBus<GameEvent> eventBus;

    public GameTurnHandler(GameController<MOVE> controller, EventBus<GameEvent> eventBus) {
        this.controller = controller;
        this.eventBus = eventBus;

        // Subscribing in the constructor means every handler starts listening as soon as it is
        // created; ActionRunnable kind 0 calls beginTurn.
        this.eventBus.subscribe(
                new EventSubscription(
                        EventFilter.DIRECT_EVENT,
                        new ActionRunnable(this, 0)
                )
        );
    }

    public void beginTurn() {
        controller.uiHolder.get().clearBoard();
        controller.updateClocks();
        controller.scheduleDisplay();

        final GameState gameState = controller.state.getState();

        final GameSettingsType type = gameState.settings.getType();

        controller.uiHolder.get().showSetting(
                type,
                type == GameSettingsType.ONE_PLAYER
                        ? controller.configurator.getDescription(gameState.settings.getDifficulty())
                        : null
        );

        controller.updateStatus();
        controller.clearDisplay();
    }

}
