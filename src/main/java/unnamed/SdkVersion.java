/*
 * Parcelable record of an SDK version string with major and minor numbers and debug and preview
 * flags. One constructor takes all five values as given. The other builds the string from major,
 * minor and debug and sets preview to false; the three-argument form and createDefault both route
 * through it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkVersion extends AbstractParcelable {
    public static final Parcelable.Creator<SdkVersion> CREATOR = new SdkVersionCreator();
    public boolean debug;
    public int major;
    public int minor;
    public boolean preview;
    public String version;
    
    public SdkVersion(final String version, final int major, final int minor, final boolean debug, final boolean preview) {
        super();
        this.version = version;
        this.major = major;
        this.minor = minor;
        this.debug = debug;
        this.preview = preview;
    }
    
    public SdkVersion(final int major, final int minor, final boolean debug) {
        this(major, minor, debug, false, false);
    }
    
    public static SdkVersion createDefault() {
        return new SdkVersion(12451009, 12451009, true);
    }
    
    public SdkVersion(final int major, final int minor, final boolean debug, final boolean preview, final boolean unusedFlag) {
        super();
        // The builder holds "afma-sdk-a-v", major, "." and minor, and Strings.concat receives it
        // with "." and then "0" when debug is set or "1" otherwise.
        this.version = Strings.concat(new StringBuilder(((debug ? "0" : "1").length()) + 36).append("afma-sdk-a-v").append(major).append(".").append(minor), ".", debug ? "0" : "1");
        this.major = major;
        this.minor = minor;
        this.debug = debug;
        this.preview = false;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Each field is tagged with ids 2 to 6 between the header begun here and its closing call.
        final int beginHeader = Utils.beginHeader(parcel);
        Utils.writeString(parcel, 2, this.version, false);
        Utils.writeInt(parcel, 3, this.major);
        Utils.writeInt(parcel, 4, this.minor);
        Utils.writeBoolean(parcel, 5, this.debug);
        Utils.writeBoolean(parcel, 6, this.preview);
        Utils.finishHeader(parcel, beginHeader);
    }
}
