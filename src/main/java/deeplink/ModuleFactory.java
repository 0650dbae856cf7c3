package deeplink;

import app.connectfour2.Labeled;
import collect.SingletonList;
import di.Provider;
import events.EventBus;
import injection.AppModule;
import java.util.Locale;
import java.util.Objects;
import loading.Loader;
import logging.LoggerFactory;
import prefs.BlobPreferenceStore;
import prefs.BooleanPreferenceStore;
import repository.Repository;
import storage.Storage;
import text.TextSource;
import text.Translator;

public final class ModuleFactory implements Provider {

    public final Object argument;
    public final Provider first;
    public final int kind;
    public final Provider second;

    /**
     * The int selects what get builds: 0, 1 or 2; any other value falls through to the Translator
     * branch.
     */
    public ModuleFactory(
            Provider provider,
            Provider provider2,
            Provider provider3, int i2) {
        this.kind = i2;
        this.first = provider;
        this.second = provider2;
        this.argument = provider3;
    }


    /**
     * Always kind 3, so get takes the default branch and argument holds the module rather than a
     * provider.
     */
    public ModuleFactory(
            AppModule appModule,
            Provider provider,
            Provider provider2) {
        this.kind = 3;
        this.argument = appModule;
        this.first = provider;
        this.second = provider2;
    }

    @Override public Object get() {

        // In kinds 0 to 2 argument is itself a provider and is cast back before use; argument
        // order differs per kind.
        switch (this.kind) {
            case 0:
                return new DeepLinkDependencies(
                        (Labeled) this.first.get(),
                        (DeepLinkParser) this.second.get(),
                        (Repository) ((Provider) this.argument).get());
            case 1:
                return new BlobPreferenceStore(
                        (LoggerFactory) this.first.get(),
                        (EventBus) this.second.get(),
                        (Storage) ((Provider) this.argument).get());
            case 2:
                return new BooleanPreferenceStore(
                        (EventBus) this.first.get(),
                        (Storage) this.second.get(),
                        (LoggerFactory) ((Provider) this.argument).get());
            default: {
                AppModule appModule = (AppModule) this.argument;
                TextSource textSource = (TextSource) this.first.get();
                Locale locale = (Locale) this.second.get();
                // Fails fast on a null module even though the module is not otherwise used here.
                Objects.requireNonNull(appModule);
                // The translator always loads only the "board_common" bundle.
                Loader loader = new Loader(new SingletonList<>("board_common"));
                return new Translator(loader, textSource, locale);
            }
        }
    }
}
