package ads.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the service-side binder stubs: checks the descriptor (when there is one) and hands each
 * call to dispatchTransaction, which returns false for a code it does not know.
 */
public abstract class BaseStub extends Binder implements IInterface {
    public final String descriptor;

    protected BaseStub(String descriptor) {
        this.descriptor = descriptor;
        // A null descriptor skips both attachInterface and the token check.
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Returning false reports an unknown code to the caller as an unhandled transaction.
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system ones such as ping and dump, which Binder
        // handles.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (descriptor != null) {
            // Throws SecurityException when the caller's token differs.
            data.enforceInterface(descriptor);
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
