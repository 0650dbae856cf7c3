package ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the client-side binder proxies: each call's data parcel starts with the interface
 * descriptor, and a failed remote call surfaces as a RuntimeException.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BaseProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The stub's enforceInterface checks this token first, so it must match the stub's
        // descriptor.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call, waits, and returns the reply with its exception header read; the caller recycles it. */
    protected final Parcel transactForReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking call that fills reply.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote, before any result is read.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // The reply is recycled here only on failure; on success the caller owns it.
            reply.recycle();
            throw e instanceof RemoteException ? ((RemoteException) e).rethrowAsRuntimeException() : (RuntimeException) e;
        } finally {
            // data is recycled either way, so callers must not reuse it.
            data.recycle();
        }
    }

    /** Sends the call without waiting for a reply. */
    protected final void transactOneWay(int code, Parcel data) {
        try {
            // No reply parcel: a one-way call returns without waiting for the remote side to run
            // it.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }
}
