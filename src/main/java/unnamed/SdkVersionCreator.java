/*
 * Rebuilds an SdkVersion from a parcel. It reads an object header, then loops over tagged fields
 * until the object's end. Ids 2 to 6 go into locals that start at null, 0 or false, so absent
 * fields keep those defaults. Any other id is skipped by jumping past its size.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back the fields SdkVersion.writeToParcel wrote (layout in Utils); fields it does not know
 * are skipped.
 */
public final class SdkVersionCreator implements Parcelable.Creator<SdkVersion> {
    @Override
    public SdkVersion createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        // Only the low 16 bits carry the id; the high bits carry the size or the 0xFFFF marker.
        if ((header & 0xFFFF) != Utils.OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = fieldSize(parcel, header);
        // end is counted from just after the header and any extended size int, which matches
        // finishHeader storing end minus start.
        int end = parcel.dataPosition() + size;
        String version = null;
        int major = 0;
        int minor = 0;
        boolean debug = false;
        boolean preview = false;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldSize = fieldSize(parcel, fieldHeader);
            int start = parcel.dataPosition();
            switch (fieldHeader & 0xFFFF) {
                case 2:
                    // A field of size zero stands for a null string, as Utils.writeString writes
                    // it when allowNull is set.
                    version = fieldSize == 0 ? null : parcel.readString();
                    break;
                case 3:
                    major = parcel.readInt();
                    break;
                case 4:
                    minor = parcel.readInt();
                    break;
                case 5:
                    debug = parcel.readInt() != 0;
                    break;
                case 6:
                    preview = parcel.readInt() != 0;
                    break;
                default:
                    break;
            }
            // Jumping to start plus fieldSize, instead of trusting how much a case read, keeps the
            // loop aligned even when a field holds more or less than its case reads.
            parcel.setDataPosition(start + fieldSize);
        }
        // Landing beyond end means the last field's size ran past the object's declared size.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Read past the object's end " + end);
        }
        return new SdkVersion(version, major, minor, debug, preview);
    }

    @Override
    public SdkVersion[] newArray(int size) {
        return new SdkVersion[size];
    }

    private static int fieldSize(Parcel parcel, int header) {
        // Example: header 0x00040003 gives size 4 from its high bits; header 0xFFFF0002 makes the
        // size the next int in the parcel.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }
}
