/*
 * Rebuilds TechModel objects from one string read from a Parcel; newArray allocates a typed array
 * of the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.tech.TechModel;

public final class TechModelCreator implements Parcelable.Creator<TechModel> {
    @Override
    public final TechModel[] newArray(final int i) {
        return new TechModel[i];
    }

    @Override
    public final TechModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        return new TechModel(parcel.readString());
    }
}
