// Stand-in for the ads service's parcel reader. An object is a header, then its fields; each
// field is a header, then its value. A header's low 16 bits are the field id, its high 16 bits
// the size in bytes of what follows it.
package parcels;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelReader {
    /** Reads the object's header and returns the offset where its fields end. */
    public static int validateHeader(Parcel parcel) {
        int size = size(parcel.readInt());
        int end = parcel.dataPosition() + size;
        if (end > parcel.dataSize()) {
            throw new BadParcelableException("Object ends at " + end + ", past the parcel's " + parcel.dataSize() + " bytes");
        }
        return end;
    }

    public static String readString(Parcel parcel, int header) {
        int end = parcel.dataPosition() + size(header);
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        int end = parcel.dataPosition() + size(header);
        int value = parcel.readInt();
        parcel.setDataPosition(end);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(header));
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Fields end at " + parcel.dataPosition() + ", not at " + end);
        }
    }

    private static int size(int header) {
        return header >>> 16;
    }
}
