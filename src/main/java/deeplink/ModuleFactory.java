/*
 * One provider class builds four different objects, chosen by kind: a DeepLinkDependencies, a
 * BlobPreferenceStore, a BooleanPreferenceStore or an AssetLoader. The roles of first, second and
 * argument change from kind to kind, so each wiring must supply its providers in the order that
 * branch reads them. All casts are unchecked, so a mismatched provider fails only when get runs.
 */
package deeplink;

import app.connectfour2.Labeled;
import app.connectfour2.AppModule;
import app.events.EventBus;
import assets.AssetLoader;
import callbacks.ResultCallback;
import java.util.Objects;
import javax.inject.Provider;
import logging.LoggerFactory;
import prefs.BlobPreferenceStore;
import prefs.BooleanPreferenceStore;
import com.badlogic.gdx.assets.AssetManager;
import storage.Storage;

public final class ModuleFactory implements Provider {

    public final Object argument;
    public final Provider first;
    public final int kind;
    public final Provider second;

    /**
     * The int selects what get builds: 0, 1 or 2; any other value falls through to the AssetLoader
     * branch.
     */
    public ModuleFactory(
            Provider first,
            Provider second,
            Provider argument, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.argument = argument;
    }


    /**
     * This form fixes kind at 3, which selects the default branch, and stores the module itself,
     * not a provider, in argument.
     */
    public ModuleFactory(
            AppModule appModule,
            Provider first,
            Provider second) {
        this.kind = 3;
        this.argument = appModule;
        this.first = first;
        this.second = second;
    }

    @Override public Object get() {

        switch (this.kind) {
            case 0:
                return new DeepLinkDependencies(
                        (Labeled) this.first.get(),
                        (DeepLinkParser) this.second.get(),
                        (ResultCallback) ((Provider) this.argument).get());
            // Here first is the logger factory, but in case 2 it is the event bus; in cases 0 to
            // 2, argument is always unwrapped as a Provider.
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
                // Both providers are resolved before the null check, so a null module still
                // triggers their get calls before requireNonNull throws.
                AppModule appModule = (AppModule) this.argument;
                LoggerFactory loggerFactory = (LoggerFactory) this.first.get();
                AssetManager assets = (AssetManager) this.second.get();
                Objects.requireNonNull(appModule);
                // The asset loader always loads only the "board_common" bundle.
                return new AssetLoader(loggerFactory, assets);
            }
        }
    }
}
