/*
 * Rebuilds AigcLoraCoverImgModel objects from a Parcel; newArray allocates a typed array of the
 * requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.AigcLoraCoverImgModel;

public final class AigcLoraCoverImgModelCreator implements Parcelable.Creator<AigcLoraCoverImgModel> {
    @Override
    public final AigcLoraCoverImgModel[] newArray(final int i) {
        return new AigcLoraCoverImgModel[i];
    }

    @Override
    public final AigcLoraCoverImgModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // The three strings are read in the order they were written.
        return new AigcLoraCoverImgModel(parcel.readString(), parcel.readString(), parcel.readString());
    }
}
