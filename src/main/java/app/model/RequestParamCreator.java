/*
 * Rebuilds RequestParam objects from a Parcel for Android's Parcelable mechanism. newArray
 * allocates a typed array of the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.external.RequestParam;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class RequestParamCreator implements Parcelable.Creator<RequestParam> {
    @Override
    public final RequestParam[] newArray(final int i) {
        return new RequestParam[i];
    }

    @Override
    public final RequestParam createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // Passes the parcel itself to the RequestParam constructor instead of reading fields here.
        return new RequestParam(parcel);
    }
}
