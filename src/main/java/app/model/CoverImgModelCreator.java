/*
 * Rebuilds CoverImgModel objects from a Parcel; newArray allocates a typed array of the requested
 * size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.AISearchCoverModel;
import com.ss.ugc.aweme.creative.AigcLoraCoverImgModel;
import com.ss.ugc.aweme.creative.AigcTemplateCoverImg;
import com.ss.ugc.aweme.creative.CoverImgModel;
import com.ss.ugc.aweme.creative.FusionCoverImgModel;

public final class CoverImgModelCreator implements Parcelable.Creator<CoverImgModel> {
    @Override
    public final CoverImgModel[] newArray(final int i) {
        return new CoverImgModel[i];
    }

    @Override
    public final CoverImgModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // Reads four nested parcelables in stream order (template cover, lora cover, fusion cover,
        // search cover), each with this model's class loader. Any of them is null if a null was
        // written, and the order must match how they were written.
        return new CoverImgModel((AigcTemplateCoverImg) parcel.readParcelable(CoverImgModel.class.getClassLoader()), (AigcLoraCoverImgModel) parcel.readParcelable(CoverImgModel.class.getClassLoader()), (FusionCoverImgModel) parcel.readParcelable(CoverImgModel.class.getClassLoader()), (AISearchCoverModel) parcel.readParcelable(CoverImgModel.class.getClassLoader()));
    }
}
