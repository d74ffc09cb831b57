/*
 * Rebuilds ParcelModel objects from a Parcel; newArray allocates a typed array of the requested
 * size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ParcelModelCreator implements Parcelable.Creator<ParcelModel> {
    @Override
    public final ParcelModel[] newArray(final int i) {
        return new ParcelModel[i];
    }

    @Override
    public final ParcelModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // Passes the parcel itself to the ParcelModel constructor instead of reading fields here.
        return new ParcelModel(parcel);
    }
}
