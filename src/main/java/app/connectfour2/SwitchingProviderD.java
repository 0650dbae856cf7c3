package app.connectfour2;

import android.app.Activity;

import app.board.BoardGame;
import app.menu2.AvatarChooserFactoryProvider;
import app.sharing.ShareLinkFactory;
import events.EventBus;
import events.GameEvent;
import game.moves.MoveCodec;
import logging.LoggerFactory;
import multiplayer.MatchController;
import multiplayer.MatchProvider;
import timing.Scheduler;
import toast.ToastPresenter;

import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Builds one of three objects from six inner providers chosen by caseId; any id above 1 builds the
 * avatar chooser factory provider.
 */
public final class SwitchingProviderD implements ve.a_2 {

    public final int caseId;

    public final ve.a_2 first;
    public final ve.a_2 second;
    public final ve.a_2 third;
    public final ve.a_2 fourth;
    public final ve.a_2 fifth;
    public final ve.a_2 sixth;

    public SwitchingProviderD(
            ve.a_2 first, ve.a_2 second,
            ve.a_2 third, ve.a_2 fourth, ve.a_2 fifth, ve.a_2 sixth, int caseId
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
                LoggerFactory loggerFactory = (LoggerFactory) this.first.get();
                Executor executor = (Executor) this.second.get();
                Activity activity = (Activity) this.third.get();
                EventBus<GameEvent> eventBus = (EventBus<GameEvent>) this.fourth.get();
                Locale locale = (Locale) this.fifth.get();
                ShareLinkFactory shareLinkFactory = (ShareLinkFactory) this.sixth.get();
                return new ActivityNotifier(loggerFactory, executor, activity, eventBus, locale, shareLinkFactory);
            case 1:
                LoggerFactory loggerFactory2 = (LoggerFactory) this.first.get();
                MatchProvider provider = (MatchProvider) this.second.get();
                BoardGame boardGame = (BoardGame) this.third.get();
                ToastPresenter toast = (ToastPresenter) this.fourth.get();
                Scheduler scheduler = (Scheduler) this.fifth.get();
                MoveCodec moveCodec = (MoveCodec) this.sixth.get();
                return new MatchController<>(loggerFactory2, provider, boardGame, toast, scheduler, moveCodec);
            // This case passes the providers themselves, not their values, so they are resolved
            // later by the built object.
            default:
                ve.a_2 appScaleProvider = first;
                ve.a_2 stagingResources = second;
                ve.a_2 buttonBuilder = third;
                ve.a_2 loggerFactory3 = fourth;
                ve.a_2 catalog = fifth;
                ve.a_2 priceFactory = sixth;
                return new AvatarChooserFactoryProvider(appScaleProvider, stagingResources, buttonBuilder, loggerFactory3, catalog, priceFactory);
        }
    }

}
