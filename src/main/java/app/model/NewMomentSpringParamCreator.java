/*
 * Rebuilds NewMomentSpringParam objects from a Parcel; newArray allocates a typed array of the
 * requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.NewMomentSpringParam;

public final class NewMomentSpringParamCreator implements Parcelable.Creator<NewMomentSpringParam> {
    @Override
    public final NewMomentSpringParam[] newArray(final int i) {
        return new NewMomentSpringParam[i];
    }

    @Override
    public final NewMomentSpringParam createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // Reads an int as a boolean (nonzero means true), then two ints, in the order they were
        // written.
        return new NewMomentSpringParam(0 != parcel.readInt(), parcel.readInt(), parcel.readInt());
    }
}
