/*
 * A javax.inject Provider that builds either a DifficultyMenuProvider or a PartialScreenFactory,
 * depending on the mode given at construction. Mode 0 resolves each of the six providers on every
 * get call and passes the resulting objects. Any other mode passes the providers themselves to
 * PartialScreenFactory without calling them. The providers are raw types, so each value is cast
 * when it is retrieved. A provider that yields the wrong type therefore fails with
 * ClassCastException only when get runs in mode 0.
 */
package app.menu;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.menu2.PartialScreenFactory;
import cache.Cache;
import app.events.EventBus;
import java.util.concurrent.Executor;
import levels.DifficultyList;
import javax.inject.Provider;

public final class DifficultyProviderSwitch implements Provider {
    public final Provider executorProvider;
    public final Provider dispatcherProvider;
    public final Provider rendererProvider;
    public final Provider screensProvider;
    public final Provider difficultiesProvider;
    public final Provider settingsProvider;

    /**
     * Chooses what get builds: 0 gives the menu provider, and any other value gives the screen
     * factory.
     */
    public final int mode;

    public DifficultyProviderSwitch(Provider executorProvider,
                                      Provider dispatcherProvider,
                                      Provider rendererProvider,
                                      Provider screensProvider,
                                      Provider difficultiesProvider,
                                      Provider settingsProvider,
                           final int mode) {
        this.mode = mode;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.rendererProvider = rendererProvider;
        this.screensProvider = screensProvider;
        this.difficultiesProvider = difficultiesProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                // Every get asks each provider again, so whether instances are shared depends on
                // how those providers scope their results.
                final Executor executor = (Executor) executorProvider.get();
                final EventBus dispatcher = (EventBus) dispatcherProvider.get();
                final AIDifficultyRenderingConfigurator renderer = (AIDifficultyRenderingConfigurator) rendererProvider.get();
                final Cache screens = (Cache) screensProvider.get();
                final DifficultyList difficulties = (DifficultyList) difficultiesProvider.get();
                final TwoPlayerBoardGameSettings settings = (TwoPlayerBoardGameSettings) settingsProvider.get();
                return (new DifficultyMenuProvider(executor, dispatcher, renderer, screens, difficulties, settings));
                }
            default: {
                // Nothing is resolved here, because the six providers are handed over exactly as
                // they were received.
                return (new PartialScreenFactory(executorProvider, dispatcherProvider, rendererProvider, screensProvider, difficultiesProvider, settingsProvider));
                }
        }
    }
}
