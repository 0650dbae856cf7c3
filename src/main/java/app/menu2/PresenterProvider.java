package app.menu2;

/**
 * Unlike the other providers here, this one resolves all three dependencies eagerly on each get()
 * call and returns a new Presenter each time.
 */
public final class PresenterProvider implements app.inject.Provider {
    public final app.inject.Provider<app.logging.LoggerFactory> loggers;
    public final app.inject.Provider<ValueTransformer> transformer;
    public final app.inject.Provider<app.sharing.Settings> settings;

    public PresenterProvider(
            app.inject.Provider<app.logging.LoggerFactory> loggers,
            app.inject.Provider<ValueTransformer> transformer,
            app.inject.Provider<app.sharing.Settings> settings) {
        this.loggers = loggers;
        this.transformer = transformer;
        this.settings = settings;
    }

    @Override
    public Object get() {
        app.logging.LoggerFactory loggersProvider = this.loggers.get();
        ValueTransformer loggerFactoryProvider = this.transformer.get();
        app.sharing.Settings settingsProvider = this.settings.get();
        return new app.presenter.Presenter(
                loggersProvider,
                loggerFactoryProvider,
                settingsProvider);
    }
}
