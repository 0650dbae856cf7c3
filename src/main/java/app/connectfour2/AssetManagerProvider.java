/*
 * One provider class serves two bindings, selected by id: id 0 creates a new libGDX AssetManager
 * and any other id creates a new Registry.
 */
package app.connectfour2;

import registry.Registry;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

import injection.ModuleBase;

import java.util.Objects;

public final class AssetManagerProvider implements Provider
{
    public final int id;
    public final Object holder;

    public AssetManagerProvider(Object holder, int id)
    {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public Object get()
    {
        // Each call builds a new instance; the holder cast also fails with ClassCastException when
        // the holder has the wrong type for the id.
        switch (id)
        {
            case 0:
                Objects.requireNonNull((EmptyHolder) holder);
                return new AssetManager();
            default:
                Objects.requireNonNull((ModuleBase) holder);
                return new Registry<>();
        }
    }
}
