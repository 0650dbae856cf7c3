/*
 * Provider for two preference stores chosen by id: id 0 a BlobPreferenceStore and any other id a
 * BooleanPreferenceStore, each taken from the delegate provider and passed through after null
 * checks.
 */
package app.connectfour2;

import javax.inject.Provider;

import java.util.Objects;

import prefs.BlobPreferenceStore;
import prefs.BooleanPreferenceStore;

public final class StorageProvider implements Provider
{
    public final int id;
    public final EmptyHolder holder;
    public final Provider provider;

    public StorageProvider(EmptyHolder holder, Provider provider, int id)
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
                // The delegate is called before the holder check, so it runs even when the holder
                // is null; the cast fails if the delegate yields the other store type.
                BlobPreferenceStore store = (BlobPreferenceStore) provider.get();
                Objects.requireNonNull(holder);
                Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
                return store;
            }
            default:
            {
                BooleanPreferenceStore store = (BooleanPreferenceStore) provider.get();
                Objects.requireNonNull(holder);
                Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
                return store;
            }
        }
    }
}
