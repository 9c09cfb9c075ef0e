/*
 * Supplies describeContents as 0, so subclasses only write and create their parcels.
 */
package unnamed;

import android.os.Parcelable;

/**
 * A Parcelable with no special contents, such as file descriptors.
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
