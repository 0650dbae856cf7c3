/*
 * Provider keyed by caseId over six component providers: 0 builds an ActivityShareLauncher, 1 a
 * MatchController, and any other caseId an AvatarChooserFactoryProvider. The first two cases read
 * each provider once, in order first to sixth, and pass the values positionally, so each provider
 * must supply the type its slot expects. The default case calls none of them and instead hands the
 * six providers themselves on, leaving their evaluation to the new object.
 */
package app.connectfour2;

import android.app.Activity;

import app.board.BoardGame;
import app.menu2.AvatarChooserFactoryProvider;
import app.sharing.ShareLinks;
import app.events.EventBus;
import app.events.GameEvent;
import game.moves.MoveCodec;
import logging.LoggerFactory;
import multiplayer.MatchController;
import multiplayer.MatchProvider;
import toast.ToastPresenter;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class SwitchingProviderD implements javax.inject.Provider {

    public final int caseId;

    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;
    public final javax.inject.Provider fifth;
    public final javax.inject.Provider sixth;

    public SwitchingProviderD(
            javax.inject.Provider first, javax.inject.Provider second,
            javax.inject.Provider third, javax.inject.Provider fourth, javax.inject.Provider fifth, javax.inject.Provider sixth, int caseId
    ) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                // Slot order is logger factory, executor, activity, event bus, locale and share
                // links, matching ActivityShareLauncher's constructor; every get call builds a new
                // launcher.
                LoggerFactory loggerFactory = (LoggerFactory) this.first.get();
                Executor executor = (Executor) this.second.get();
                Activity activity = (Activity) this.third.get();
                EventBus<GameEvent> eventBus = (EventBus<GameEvent>) this.fourth.get();
                Locale locale = (Locale) this.fifth.get();
                ShareLinks shareLinkFactory = (ShareLinks) this.sixth.get();
                return new ActivityShareLauncher(loggerFactory, executor, activity, eventBus, locale, shareLinkFactory);
            case 1:
                // For a match the slots are logger factory, match provider, board game, toast
                // presenter, scheduler and move codec.
                LoggerFactory matchLoggerFactory = (LoggerFactory) this.first.get();
                MatchProvider matchProvider = (MatchProvider) this.second.get();
                BoardGame boardGame = (BoardGame) this.third.get();
                ToastPresenter toast = (ToastPresenter) this.fourth.get();
                Scheduler scheduler = (Scheduler) this.fifth.get();
                MoveCodec moveCodec = (MoveCodec) this.sixth.get();
                return new MatchController<>(matchLoggerFactory, matchProvider, boardGame, toast, scheduler, moveCodec);
            default:
                return new AvatarChooserFactoryProvider(first, second, third, fourth, fifth, sixth);
        }
    }

}
