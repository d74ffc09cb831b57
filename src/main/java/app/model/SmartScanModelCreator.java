/*
 * Rebuilds SmartScanModel objects from a Parcel; newArray allocates a typed array of the requested
 * size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.SmartScanModel;

public final class SmartScanModelCreator implements Parcelable.Creator<SmartScanModel> {
    @Override
    public final SmartScanModel[] newArray(final int i) {
        return new SmartScanModel[i];
    }

    @Override
    public final SmartScanModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // A single int becomes the boolean argument, where any nonzero value means true.
        return new SmartScanModel(0 != parcel.readInt());
    }
}
