/*
 * Rebuilds ScanObjectModel objects from a Parcel; newArray allocates a typed array of the
 * requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.ScanObjectModel;

public final class ScanObjectModelCreator implements Parcelable.Creator<ScanObjectModel> {
    @Override
    public final ScanObjectModel[] newArray(final int i) {
        return new ScanObjectModel[i];
    }

    @Override
    public final ScanObjectModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // The two strings are read in the order they were written.
        return new ScanObjectModel(parcel.readString(), parcel.readString());
    }
}
