/*
 * Rebuilds MiniLunaPageParams objects from a Parcel; newArray allocates a typed array of the
 * requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.external.MiniLunaPageParams;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MiniLunaPageParamsCreator implements Parcelable.Creator<MiniLunaPageParams> {
    @Override
    public final MiniLunaPageParams[] newArray(final int i) {
        return new MiniLunaPageParams[i];
    }

    @Override
    public final MiniLunaPageParams createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // Passes the parcel itself to the MiniLunaPageParams constructor instead of reading fields
        // here.
        return new MiniLunaPageParams(parcel);
    }
}
