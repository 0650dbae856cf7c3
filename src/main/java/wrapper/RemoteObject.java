package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import ads.internal.BaseProxy;
import ads.internal.BaseStub;

/**
 * An object handed across a binder as an opaque wrapper.
 */
public interface RemoteObject extends IInterface {
    /**
     * Stubs and proxies are both built with this descriptor, and asInterface finds in-process
     * wrappers by it.
     */
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** Base of the local wrappers; asInterface gives the local wrapper in process, else a proxy. */
    abstract class Stub extends BaseStub implements RemoteObject {
        protected Stub() {
            super(DESCRIPTOR);
        }

        public static RemoteObject asInterface(IBinder binder) {
            // A null binder gives null, not a proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // In the same process the binder returns the stub itself, so unwrap can open it.
            // Otherwise calls go through a proxy.
            return local instanceof RemoteObject ? (RemoteObject) local : new Proxy(binder);
        }
    }

    /** A wrapper that lives in another process. */
    final class Proxy extends BaseProxy implements RemoteObject {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR, 0);
        }
    }
}
