package client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What an ad-load callback carries across the binder: the loaded ad's extras.
 */
public final class CallbackParcel implements Parcelable {
    public final Bundle extras;

    public CallbackParcel(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(extras);
    }
}
