package ads.internal;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers for the binder proxies and stubs. A typed object is an int presence flag (0 for
 * null) followed by the object.
 */
public final class ParcelHelper {
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        write(parcel, value, 0);
    }

    public static void writeReplyObject(Parcel reply, Parcelable value) {
        // The return-value flag tells the object it is being written as a reply.
        write(reply, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void write(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // The presence flag is read first; 0 gives null without calling the creator.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Rejects a call whose data holds more than its arguments. */
    public static void enforceNoDataAvail(Parcel parcel) {
        // Called after the last argument is read; bytes left over mean sender and reader disagree
        // on the layout.
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
