package app.menu2;

/**
 * Unlike the other providers here, this one resolves all three dependencies eagerly on each get()
 * call and returns a new Presenter each time.
 */
public final class PresenterProvider implements javax.inject.Provider {
    public final javax.inject.Provider<logging.LoggerFactory> loggers;
    public final javax.inject.Provider<ValueTransformer> transformer;
    public final javax.inject.Provider<sharing.SharingFlag> settings;

    public PresenterProvider(
            javax.inject.Provider<logging.LoggerFactory> loggers,
            javax.inject.Provider<ValueTransformer> transformer,
            javax.inject.Provider<sharing.SharingFlag> settings) {
        this.loggers = loggers;
        this.transformer = transformer;
        this.settings = settings;
    }

    @Override
    public Object get() {
        logging.LoggerFactory loggersProvider = this.loggers.get();
        ValueTransformer loggerFactoryProvider = this.transformer.get();
        sharing.SharingFlag settingsProvider = this.settings.get();
        return new MainScreen.DefaultBoardLayout(
                loggersProvider,
                loggerFactoryProvider,
                settingsProvider);
    }
}
