/*
 * Rebuilds GlobalModel objects from one string read from a Parcel; newArray allocates a typed
 * array of the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.global.GlobalModel;

public final class GlobalModelCreator implements Parcelable.Creator<GlobalModel> {
    @Override
    public final GlobalModel[] newArray(final int i) {
        return new GlobalModel[i];
    }

    @Override
    public final GlobalModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        return new GlobalModel(parcel.readString());
    }
}
