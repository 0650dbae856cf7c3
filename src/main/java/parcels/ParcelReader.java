package parcels;

import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * Reads field-tagged parcels. An object starts with a header (id OBJECT_HEADER) whose size is the
 * length of its fields; each field starts with a header whose low 16 bits are the field id and
 * whose high 16 bits are the field's size, or 0xFFFF with the size in the next int.
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 0x4F45;

    private ParcelReader() {
    }

    private static int readSize(Parcel parcel, int header) {
        // A high half of 0xFFFF means the size is held in the next int. For example, header
        // 0x00080003 is field 3 with size 8.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads the object header and returns the parcel position where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // Taken after readSize, so start lies past an extended size int, if present.
        int start = parcel.dataPosition();
        // The char cast keeps the low 16 bits, the id, and ignores the size half.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // A negative extended size, or one large enough to overflow, makes end fall below start.
        // An end past dataSize claims more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // A field of size zero gives null without reading anything.
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        // Moves to the end given by the declared size, whatever readString consumed, so the next
        // header is read from the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        // Ints and booleans must declare size exactly 4. Any other size throws before the value is
        // read.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any position other than end throws, whether short of it or past it.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }
}
