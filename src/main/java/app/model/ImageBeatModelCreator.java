/*
 * Rebuilds ImageBeatModel objects from a Parcel; newArray allocates a typed array of the requested
 * size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.ImageBeatModel;

public final class ImageBeatModelCreator implements Parcelable.Creator<ImageBeatModel> {
    @Override
    public final ImageBeatModel[] newArray(final int i) {
        return new ImageBeatModel[i];
    }

    @Override
    public final ImageBeatModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // The whole model is rebuilt from a single int read from the parcel.
        return new ImageBeatModel(parcel.readInt());
    }
}
