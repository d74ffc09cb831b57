/*
 * Rebuilds EditBeautyModel objects from a Parcel; newArray allocates a typed array of the
 * requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.shortvideo.beauty.EditBeautifySegmentInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.EditBeautyModel;

public final class EditBeautyModelCreator implements Parcelable.Creator<EditBeautyModel> {
    @Override
    public final EditBeautyModel[] newArray(final int i) {
        return new EditBeautyModel[i];
    }

    @Override
    public final EditBeautyModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // The segment info is read with this model's class loader and is null if a null was
        // written.
        return new EditBeautyModel((EditBeautifySegmentInfo) parcel.readParcelable(EditBeautyModel.class.getClassLoader()));
    }
}
