/*
 * Rebuilds a ParamsParcel from a parcel laid out as an object header followed by tagged fields.
 * Field ids 2 to 6 fill a string, two ints and two booleans, and any other id is skipped.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class ParamsParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParamsParcel[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        // end is the position where this object's data stops; the loop reads field headers until
        // the position reaches it.
        int end = ParcelReader.readObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) header;
            // For example, a header whose low 16 bits are 3 fills firstInt, and a header whose low
            // 16 bits are 6 fills secondFlag.
            if (fieldId == 2) {
                text = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                firstInt = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                secondInt = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 5) {
                firstFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 6) {
                ParcelReader.skipField(parcel, header);
            } else {
                secondFlag = ParcelReader.readBoolean(parcel, header);
            }
        }
        // Run after the loop, this checks that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParamsParcel(text, firstInt, secondInt, firstFlag, secondFlag);
    }
}
