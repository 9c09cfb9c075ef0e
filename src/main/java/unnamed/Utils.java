/*
 * Provides static helpers: equal compares two references null-safely, and the write methods
 * produce the parcel layout. Object and string fields reserve a size int through beginField and
 * patch it with finishHeader once the body is written. Int and boolean fields put a fixed size of
 * 4 straight into the header.
 */
package unnamed;

import android.os.Parcel;

/**
 * Null-safe equality, and the writer of the field-tagged parcel layout that SdkVersionCreator reads.
 * Each field is an int header (id in the low 16 bits, byte size in the high 16 bits, or 0xFFFF
 * there and the size in the next int), then its bytes.
 */
public final class Utils {
    /** Id of an object header, whose size covers all of its fields. */
    public static final int OBJECT_HEADER = 20293;

    private Utils() {
    }

    public static boolean equal(Object a, Object b) {
        // Two nulls are equal; a null and a non-null value are not.
        return a == b || (a != null && a.equals(b));
    }

    /** Starts an object; returns the position finishHeader needs. */
    public static int beginHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    /** Writes back the size of the object or field begun at start. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder size int written by beginField; for a 12-byte body, 12 is
        // written there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value is written as an empty field when allowed, and left out otherwise. */
    public static void writeString(Parcel parcel, int id, String value, boolean allowNull) {
        if (value == null) {
            if (allowNull) {
                // The bare header has size 0 in its high bits, which SdkVersionCreator reads as an
                // empty field, and so as a null string.
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // A size of 4 sits in the high 16 bits; for id 3 the header is 0x00040003.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value ? 1 : 0);
    }

    private static int beginField(Parcel parcel, int id) {
        // 0xFFFF in the high bits says the size follows in the next int, which stays 0 until
        // finishHeader fills it in.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
