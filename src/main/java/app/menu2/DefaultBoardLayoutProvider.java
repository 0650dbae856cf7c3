package app.menu2;

/**
 * Unlike the other providers here, this one resolves all three dependencies eagerly on each get()
 * call and returns a new DefaultBoardLayout each time.
 */
public final class DefaultBoardLayoutProvider implements javax.inject.Provider {
    public final javax.inject.Provider<logging.LoggerFactory> loggers;
    public final javax.inject.Provider<ValueTransformer> transformer;
    public final javax.inject.Provider<sharing.SharingFlag> sharingFlag;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public DefaultBoardLayoutProvider(
            javax.inject.Provider<logging.LoggerFactory> loggers,
            javax.inject.Provider<ValueTransformer> transformer,
            javax.inject.Provider<sharing.SharingFlag> sharingFlag) {
        this.loggers = loggers;
        this.transformer = transformer;
        this.sharingFlag = sharingFlag;
    }

    @Override
    public Object get() {
        // Resolves loggers, transformer and sharingFlag in that order, so if one throws the later
        // ones are not resolved and no layout is built.
        return new MainScreen.DefaultBoardLayout(
                this.loggers.get(),
                this.transformer.get(),
                this.sharingFlag.get());
    }
}
