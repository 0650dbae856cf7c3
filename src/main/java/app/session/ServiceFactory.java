/*
 * A Provider wrapping another Provider. Kind 0 builds a NotificationSender from the Activity it
 * supplies, and any other kind wraps the supplied Storage in a CachedStorage. Each get call builds
 * a new object.
 */
package app.session;

import android.app.Activity;

import javax.inject.Provider;

import storage.CachedStorage;
import storage.Storage;

public final class ServiceFactory implements Provider {

    public final int kind;
    public final Provider provider;

    public ServiceFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new NotificationSender((Activity)provider.get());
            default:
                return new CachedStorage<>((Storage)provider.get());
        }
    }
}
