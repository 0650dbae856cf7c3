/*
 * Builds one of three objects from seven untyped providers, chosen by the kind fixed at
 * construction: 0 builds a GameTimer, 1 a MoveHandler, and any other value a SoundSetStore. Each
 * get resolves all seven providers in order and casts each value to the type the chosen
 * constructor expects. The providers must therefore be supplied in that constructor's order.
 */
package app.game;

import app.menu2.SoundSetList;
import app.menu2.SoundSetStore;
import app.events.EventBus;
import gameapi.PlayerInfoSource;
import gameapi.TimeLimitSource;
import gameclock.ClockSource;
import gamedata.GameRecordStore;
import javax.inject.Provider;
import logging.LoggerFactory;
import moves.MoveCallbacks;
import moves.MoveRecorder;
import playgames.GamesService;
import app.game.VariantSource;
import ratings.ReviewGate;
import registry.Registry;
import app.sharing.Condition;
import storage.Storage;

public final class GameFactoryProvider implements Provider {

    public final int kind;

    public final Provider first;

    public final Provider second;

    public final Provider third;

    public final Provider fourth;

    public final Provider fifth;

    public final Provider sixth;

    public final Provider seventh;

    /**
     * Stores the providers without calling them; nothing is resolved before get runs.
     */
    @SuppressWarnings("unchecked")
    public GameFactoryProvider(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    // kind selects which object is built from the seven providers
    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        // A provider in the wrong slot fails here with a ClassCastException when get runs, not
        // when this object is constructed.
        switch (kind) {
            case 0:
                // Building a GameTimer sets a new clock in the registry from the sixth provider,
                // so every get with kind 0 has that side effect.
                return new GameTimer<>(
                        (LoggerFactory) first.get(),
                        (ClockSource) second.get(),
                        (GameController) third.get(),
                        (GameFlow) fourth.get(),
                        (PlayerInfoSource) fifth.get(),
                        (Registry) sixth.get(),
                        (TimeLimitSource) seventh.get()
                );
            case 1:
                return new MoveHandler<>(
                        (StateHolder) first.get(),
                        (GameRecordStore) second.get(),
                        (MoveRecorder) third.get(),
                        (MoveCallbacks) fourth.get(),
                        (PlayerInfoSource) fifth.get(),
                        (GamesService) sixth.get(),
                        (ReviewGate) seventh.get()
                );
            // Every kind other than 0 and 1 lands here, including negative values.
            default:
                return new SoundSetStore(
                        (app.holders.Holder) first.get(),
                        (EventBus) second.get(),
                        (VariantSource) third.get(),
                        (EventBus) fourth.get(),
                        (Storage) fifth.get(),
                        (Condition) sixth.get(),
                        (SoundSetList) seventh.get()
                );
        }
    }

}
