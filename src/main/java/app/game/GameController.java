/*
 * Pushes the current game's state to the board view: clocks, player difficulty labels and whose
 * turn it is. Each update reads the state holder, the clock registry and the view registry at the
 * moment it is called, so a game state, a clock and a view must already be in place. The
 * constructor registers a lifecycle action for this controller, and scheduleDisplay queues a
 * display action through the view registry.
 */
package app.game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.side.GameSide;

import actions.DisplayAction;
import callbacks.ControllerAction;
import gameapi.PlayerInfoSource;
import gameclock.GameClock;
import registry.Registry;
import game.view.GameView;

public class GameController<MOVE extends PieceMove> {

    public final MoveHandler<MOVE> moveHandler;

    public final StateHolder state;

    public final PlayerInfoSource playerInfo;

    public final Registry<GameClock> timers;

    public final Registry<GameView> uiHolder;

    public final AIDifficultyRenderingConfigurator configurator;

    public GameController(
            MoveHandler<MOVE> moveHandler,
            StateHolder state,
            PlayerInfoSource playerInfo,
            Registry<GameClock> timers,
            Registry<GameView> uiHolder,
            AIDifficultyRenderingConfigurator configurator,
            Registry<Object> lifecycle
    ) {
        this.moveHandler = moveHandler;
        this.state = state;
        this.playerInfo = playerInfo;
        this.timers = timers;
        this.uiHolder = uiHolder;
        this.configurator = configurator;

        // Registration happens during construction, so the lifecycle registry holds an action for
        // this controller as soon as the controller exists.
        lifecycle.set(
                new ControllerAction(this, 6)
        );
    }

    public void clearDisplay() {
        uiHolder.get().reset();
    }

    public void scheduleDisplay() {
        // Hands the view registry an action bound to this controller instead of calling the view
        // directly.
        uiHolder.withValue(
                new DisplayAction(this, 7)
        );
    }

    /**
     * Shows the clocks of both sides.
     */
    public void updateClocks() {
        final GameState gameState = state.getState();
        // Passes the no-time-limit flag together with each side's display time, first side before
        // second side.
        uiHolder.get().setBoardSize(
                gameState.settings.isNoTimeLimit(),
                timers.get().getDisplayTime(GameSide.FIRST),
                timers.get().getDisplayTime(GameSide.SECOND)
        );
    }

    /**
     * Names both players by their sides; a side the computer plays also shows its difficulty.
     */
    public void updatePlayers() {
        final GameState gameState = state.getState();
        final AIDifficulty difficulty = gameState.settings.getDifficulty();
        // Each side gets the difficulty only when the settings mark that side as computer-played,
        // and null otherwise. For a human first side against the computer, only the second triple
        // carries the difficulty.
        uiHolder.get().setupAiPlayers(
                null, gameState.settings.isAI(GameSide.FIRST) ? difficulty : null, null,
                null, gameState.settings.isAI(GameSide.SECOND) ? difficulty : null, null
        );
    }

    /**
     * Shows the side to move and whether it is played by the computer.
     */
    public void updateStatus() {
        final GameState gameState = state.getState();
        uiHolder.get().setCurrentSide(
                playerInfo.getSide(),
                !playerInfo.isHuman(),
                gameState.settings.isNoTimeLimit()
        );
    }

}
