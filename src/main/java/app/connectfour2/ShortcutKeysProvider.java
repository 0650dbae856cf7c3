/*
 * Provider serving three bindings chosen by id, each passing through a delegate provider's value
 * after checks: id 0 a ShortcutKeyListener, id 1 a DeepLinkHandler, and any other id a Composer.
 * The holder cast names the expected module, EmptyHolder for ids 0 and 1 and CommonModule
 * otherwise, so a mismatched holder fails with ClassCastException before the delegate is called.
 */
package app.connectfour2;

import app.menu.ShortcutKeyListener;

import common.CommonModule;

import compose.Composer;

import deeplink.DeepLinkHandler;

import javax.inject.Provider;

import java.util.Objects;

public final class ShortcutKeysProvider implements Provider
{
    public final int id;
    public final Object holder;
    public final Provider provider;

    public ShortcutKeysProvider(Object holder, Provider provider, int id)
    {
        this.id = id;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public Object get()
    {
        switch (id)
        {
            case 0:
            {
                EmptyHolder holder = (EmptyHolder) this.holder;
                ShortcutKeyListener listener = (ShortcutKeyListener) provider.get();
                Objects.requireNonNull(holder);
                // Fails with the given message if the delegate yields null, so null is never
                // injected.
                Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
                return listener;
            }
            case 1:
            {
                EmptyHolder holder = (EmptyHolder) this.holder;
                DeepLinkHandler handler = (DeepLinkHandler) provider.get();
                Objects.requireNonNull(holder);
                Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
                return handler;
            }
            default:
            {
                CommonModule holder = (CommonModule) this.holder;
                Composer composer = (Composer) provider.get();
                Objects.requireNonNull(holder);
                Objects.requireNonNull(composer, "Cannot return null from a non-@Nullable @Provides method");
                return composer;
            }
        }
    }
}
