/*
 * Receives binder transactions for the app-measurement proxy interface and maps each code from 1
 * to 19 to a call on the measurement client of the MeasurementProxyWrapper that this object is
 * cast to. Each case reads its arguments from the data parcel in a fixed order and then calls
 * enforceNoDataAvail. It then either calls the client directly on the binder thread or queues a
 * task on the client's executor. Direct calls write their result after writeNoException. Queued
 * calls reply at once, except codes 10, 11 and 16, which block on a StringResult for a bounded
 * time before replying.
 */
package ads.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import analytics.ActivityTask;
import analytics.BundleTask;
import analytics.ClientTask;
import analytics.EventTask;
import analytics.FetchResultTask;
import analytics.FetchStringTask;
import analytics.FetchValueTask;
import analytics.MeasurementClient;
import analytics.StringResult;
import analytics.StringTask;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import measurement.MeasurementApi;

import wrapper.LocalObject;
import wrapper.RemoteObject;

public abstract class MeasurementProxyStub extends BaseStub implements AppMeasurementProxy {
    public MeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override // ads.internal.BaseStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // Code 1 passes false as the second argument and discards the result; code 2 passes
            // true and writes the returned bundle back to the caller.
            case 1: {
                Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((MeasurementProxyWrapper) this).measurement.client.addDefaultParams(bundle, false);
                reply.writeNoException();
                return true;
            }
            case 2: {
                Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                Bundle result = ((MeasurementProxyWrapper) this).measurement.client.addDefaultParams(bundle, true);
                reply.writeNoException();
                // The status is written first and the bundle after it, so the caller reads them in
                // that order.
                ParcelHelper.writeReplyObject(reply, result);
                return true;
            }
            // Code 3 logs the event synchronously with fixed true, true, null arguments, whereas
            // code 8 queues an EventTask on the executor instead.
            case 3: {
                String origin = data.readString();
                String eventName = data.readString();
                Bundle params = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ((MeasurementProxyWrapper) this).measurement.client.logEvent(origin, eventName, params, true, true, null);
                reply.writeNoException();
                return true;
            }
            case 4: {
                String origin = data.readString();
                String propertyName = data.readString();
                RemoteObject remoteObject = RemoteObject.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                MeasurementApi measurementApi = ((MeasurementProxyWrapper) this).measurement;
                // A null binder gives a null value instead of being unwrapped, so a property can
                // be set to null.
                Object value = remoteObject == null ? null : LocalObject.unwrap(remoteObject);
                measurementApi.client.setUserProperty(origin, propertyName, value, true);
                reply.writeNoException();
                return true;
            }
            case 5: {
                String origin = data.readString();
                String propertyName = data.readString();
                // Booleans travel as ints; any nonzero value, not just 1, reads as true.
                boolean includeInternal = data.readInt() != 0;
                ParcelHelper.enforceNoDataAvail(data);
                Map properties = ((MeasurementProxyWrapper) this).measurement.client.getUserProperties(origin, propertyName, includeInternal);
                reply.writeNoException();
                // writeMap here and writeList in code 9 serialize whatever the client returns, so
                // the entries must be types a Parcel can write.
                reply.writeMap(properties);
                return true;
            }
            case 6: {
                String origin = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                int maxProperties = ((MeasurementProxyWrapper) this).measurement.client.getMaxUserProperties(origin);
                reply.writeNoException();
                reply.writeInt(maxProperties);
                return true;
            }
            case 7: {
                Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                MeasurementClient client = ((MeasurementProxyWrapper) this).measurement.client;
                // If the wrapper's client is null, this throws NullPointerException before the
                // executor is reached.
                Objects.requireNonNull(client);
                // The task runs later on the executor, and the reply goes out without waiting, so
                // the caller never learns how the task ended.
                client.executor.execute(new ClientTask(client, bundle, 0));
                reply.writeNoException();
                return true;
            }
            case 8: {
                String origin = data.readString();
                String eventName = data.readString();
                Bundle params = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                MeasurementClient client = ((MeasurementProxyWrapper) this).measurement.client;
                Objects.requireNonNull(client);
                client.executor.execute(new EventTask(client, origin, eventName, params));
                reply.writeNoException();
                return true;
            }
            case 9: {
                String origin = data.readString();
                String propertyName = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                List properties = ((MeasurementProxyWrapper) this).measurement.client.getConditionalUserProperties(origin, propertyName);
                reply.writeNoException();
                reply.writeList(properties);
                return true;
            }
            case 10: {
                MeasurementClient client = ((MeasurementProxyWrapper) this).measurement.client;
                Objects.requireNonNull(client);
                StringResult result = new StringResult();
                client.executor.execute(new FetchStringTask(client, result));
                // Waits up to 50 ms for the queued task to fill the result; codes 11 and 16 allow
                // 500 ms.
                String value = result.await(50L);
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 11: {
                MeasurementClient client = ((MeasurementProxyWrapper) this).measurement.client;
                Objects.requireNonNull(client);
                StringResult result = new StringResult();
                client.executor.execute(new FetchValueTask(client, result));
                String value = result.await(500L);
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 12: {
                // Codes 12, 17 and 18 read no arguments and answer straight from the client.
                long eventId = ((MeasurementProxyWrapper) this).measurement.client.generateEventId();
                reply.writeNoException();
                reply.writeLong(eventId);
                return true;
            }
            case 13: {
                String value = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                MeasurementClient client = ((MeasurementProxyWrapper) this).measurement.client;
                Objects.requireNonNull(client);
                // Codes 13 and 14 both queue a single string; they differ in task class and
                // selector (ClientTask with 1 versus StringTask with 0).
                client.executor.execute(new ClientTask(client, value, 1));
                reply.writeNoException();
                return true;
            }
            case 14: {
                String value = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                MeasurementClient client = ((MeasurementProxyWrapper) this).measurement.client;
                Objects.requireNonNull(client);
                client.executor.execute(new StringTask(client, value, 0));
                reply.writeNoException();
                return true;
            }
            case 15: {
                RemoteObject remoteObject = RemoteObject.Stub.asInterface(data.readStrongBinder());
                String screenName = data.readString();
                String screenClass = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                MeasurementApi measurementApi = ((MeasurementProxyWrapper) this).measurement;
                // The sender must pass a wrapped Activity or null, because the unwrapped value is
                // cast to Activity.
                Activity activity = remoteObject == null ? null : (Activity) LocalObject.unwrap(remoteObject);
                MeasurementClient client = measurementApi.client;
                Objects.requireNonNull(client);
                client.executor.execute(new ActivityTask(client, activity, screenName, screenClass));
                reply.writeNoException();
                return true;
            }
            case 16: {
                MeasurementClient client = ((MeasurementProxyWrapper) this).measurement.client;
                Objects.requireNonNull(client);
                StringResult result = new StringResult();
                client.executor.execute(new FetchResultTask(client, result));
                String value = result.await(500L);
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 17: {
                String value = ((MeasurementProxyWrapper) this).measurement.client.getCachedAppInstanceId();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 18: {
                // Code 18 returns the client's appId field directly instead of calling a method.
                String appId = ((MeasurementProxyWrapper) this).measurement.client.appId;
                reply.writeNoException();
                reply.writeString(appId);
                return true;
            }
            case 19: {
                Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                MeasurementClient client = ((MeasurementProxyWrapper) this).measurement.client;
                Objects.requireNonNull(client);
                client.executor.execute(new BundleTask(client, bundle, 0));
                reply.writeNoException();
                return true;
            }
            default:
                // Unmatched codes consume nothing from the parcel and report the transaction as
                // unhandled.
                return false;
        }
    }
}
