/*
 * Rebuilds DualCameraModel objects from a Parcel; newArray allocates a typed array of the
 * requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.DualCameraModel;

public final class DualCameraModelCreator implements Parcelable.Creator<DualCameraModel> {
    @Override
    public final DualCameraModel[] newArray(final int i) {
        return new DualCameraModel[i];
    }

    @Override
    public final DualCameraModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // The fields are read into locals in stream order (boolean, string, boolean, int) because
        // the constructor takes them in a different order: value, text, first, second.
        final boolean first = 0 != parcel.readInt();
        final String text = parcel.readString();
        final boolean second = 0 != parcel.readInt();
        final int value = parcel.readInt();
        return new DualCameraModel(value, text, first, second);
    }
}
