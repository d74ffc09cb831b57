/*
 * Rebuilds UgModel objects from one string read from a Parcel; newArray allocates a typed array of
 * the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.ug.UgModel;

public final class UgModelCreator implements Parcelable.Creator<UgModel> {
    @Override
    public final UgModel[] newArray(final int i) {
        return new UgModel[i];
    }

    @Override
    public final UgModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        return new UgModel(parcel.readString());
    }
}
