/*
 * Rebuilds AigcTemplateCoverImg objects from one string read from a Parcel; newArray allocates a
 * typed array of the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.AigcTemplateCoverImg;

public final class AigcTemplateCoverImgCreator implements Parcelable.Creator<AigcTemplateCoverImg> {
    @Override
    public final AigcTemplateCoverImg[] newArray(final int i) {
        return new AigcTemplateCoverImg[i];
    }

    @Override
    public final AigcTemplateCoverImg createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        return new AigcTemplateCoverImg(parcel.readString());
    }
}
