/*
 * Builds one of two objects from five untyped providers, chosen by kind: 0 gives a GameDescriber,
 * and any other value gives an InAppReviewPrompt. Each get resolves all five providers and casts
 * the values to the chosen constructor's parameter types. Provider order must therefore match that
 * constructor.
 */
package app.game;

import android.app.Activity;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

import java.util.Locale;

import app.analytics.AnalyticsLogger;
import app.session.PlayerMode;
import gameapi.TimeLimitSource;
import javax.inject.Provider;
import logging.LoggerFactory;
import app.sharing.InAppReviewPrompt;
import persistence.FlagStore;
import app.text.side.SideNames;

public final class ServiceProvider implements Provider {

    public final int kind;

    public final Provider first;

    public final Provider second;

    public final Provider third;

    public final Provider fourth;

    public final Provider fifth;

    /**
     * Only stores the providers; none of them is called before get runs.
     */
    @SuppressWarnings("unchecked")
    public ServiceProvider(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // kind selects which object is built from the five providers
    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        // A provider in the wrong position surfaces as a ClassCastException when get runs.
        switch (kind) {
            case 0:
                return new GameDescriber(
                        (SideNames) first.get(),
                        (StateHolder) second.get(),
                        (TimeLimitSource) third.get(),
                        (PlayerMode) fourth.get(),
                        (AIDifficultyRenderingConfigurator) fifth.get()
                );
            // Every kind other than 0, including negative ones, builds the review prompt.
            default:
                return new InAppReviewPrompt(
                        (LoggerFactory) first.get(),
                        (Locale) second.get(),
                        (AnalyticsLogger) third.get(),
                        (Activity) fourth.get(),
                        (FlagStore) fifth.get()
                );
        }
    }

}
