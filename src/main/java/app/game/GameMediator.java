/*
 * Gathers the parts of one running game into a single object that can be handed on as a whole:
 * board, rules, presenter factory, controller, settings, timer, data, players, moves, a provider
 * and the event bus. The constructor only stores each argument in its final field, so nothing is
 * checked or called here and a null argument stays null.
 */
package app.game;

import app.board.BoardGame;
import app.events.EventBus;
import app.presenter.PresenterFactory;
import javax.inject.Provider;
import rules.GameRules;

/**
 * Joins one game's board, rules, controller, settings, clock, data, players and moves.
 */
public class GameMediator<MOVE> {
    public final BoardGame game;
    public final GameRules rules;
    public final PresenterFactory presenterFactory;
    public final GameController controller;
    public final SettingsHolder settings;
    public final TimerSource timer;
    public final GameDataSource data;
    public final PlayerSource players;
    public final MoveSource moves;
    /**
     * A raw Provider, so its get() returns Object and callers must cast the result.
     */
    public final Provider holder;
    public final EventBus eventBus;

    public GameMediator(BoardGame game, GameRules rules, PresenterFactory presenterFactory, GameController controller,
            SettingsHolder settings, TimerSource timer, GameDataSource data, PlayerSource players, MoveSource moves,
            Provider holder, EventBus eventBus) {
        this.game = game;
        this.rules = rules;
        this.presenterFactory = presenterFactory;
        this.controller = controller;
        this.settings = settings;
        this.timer = timer;
        this.data = data;
        this.players = players;
        this.moves = moves;
        this.holder = holder;
        this.eventBus = eventBus;
    }
}
