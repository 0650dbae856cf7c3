/*
 * The mode decides what get builds from the wrapped provider's value. Mode 0 turns a MenuConfig
 * into a ShortcutKeyListener, mode 1 turns an Executor into a SimpleEventBus, and any other mode
 * turns a Source into a DefaultSource. Each get fetches a fresh value and casts it, so a
 * mismatched type fails only when get runs.
 */
package app.menu;

import java.util.concurrent.Executor;

import data.DefaultSource;
import sources.Source;
import app.events.SimpleEventBus;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final Provider provider;
    public final int mode;

    public ProviderFactory(Provider provider,
                     final int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                final MenuConfig menuConfig = (MenuConfig) provider.get();
                return (new ShortcutKeyListener(menuConfig));
                }
            case 1: {
                final Executor executor = (Executor) provider.get();
                return (new SimpleEventBus<>(executor));
                }
            default: {
                Source source = (Source) provider.get();
                return (new DefaultSource(source));
                }
        }
    }
}
