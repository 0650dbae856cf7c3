/*
 * Writes five values as a field-tagged parcel: an object header wrapping one tagged field per
 * value, and each header holds an id and a size, the layout ParamsParcelCreator reads back.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/**
 * A text, two ints and two flags, written as fields 2 to 6 of a field-tagged parcel (the format
 * ParamsParcelCreator reads).
 */
public final class ParamsParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParamsParcelCreator();

    public final String text;
    public final int firstInt;
    public final int secondInt;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ParamsParcel(String text, int firstInt, int secondInt, boolean firstFlag, boolean secondFlag) {
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectStart = begin(parcel, ParcelReader.OBJECT_HEADER);
        // A null text writes no field 2, so a reader finds that field absent.
        if (text != null) {
            int fieldStart = begin(parcel, 2);
            parcel.writeString(text);
            end(parcel, fieldStart);
        }
        writeInt(parcel, 3, firstInt);
        writeInt(parcel, 4, secondInt);
        writeInt(parcel, 5, firstFlag ? 1 : 0);
        writeInt(parcel, 6, secondFlag ? 1 : 0);
        end(parcel, objectStart);
    }

    private static void writeInt(Parcel parcel, int id, int value) {
        // The size 4 goes in the high half and the id in the low half, so field 3 gets 0x00040003.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    /** Writes a header with the size to follow, and returns where the content starts. */
    private static int begin(Parcel parcel, int id) {
        // A high half of 0xFFFF means the size follows in its own int; it is written as 0 and
        // later patched by end.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back one int from the content start to the size slot; content from 8 to 28 writes
        // 20 there, then the position returns to 28.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
