/*
 * Rebuilds NewMomentDraftModel objects from a Parcel; newArray allocates a typed array of the
 * requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.NewMomentDraftModel;
import com.ss.ugc.aweme.creative.NewMomentSpringParam;

public final class NewMomentDraftModelCreator implements Parcelable.Creator<NewMomentDraftModel> {
    @Override
    public final NewMomentDraftModel[] newArray(final int i) {
        return new NewMomentDraftModel[i];
    }

    @Override
    public final NewMomentDraftModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // The nested spring param is read with this model's class loader and is null if a null was
        // written.
        return new NewMomentDraftModel((NewMomentSpringParam) parcel.readParcelable(NewMomentDraftModel.class.getClassLoader()));
    }
}
