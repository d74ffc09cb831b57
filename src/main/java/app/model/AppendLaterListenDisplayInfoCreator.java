/*
 * Rebuilds AppendLaterListenDisplayInfo objects from a Parcel; newArray allocates a typed array of
 * the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.miniluna.idl.listenlater.AppendLaterListenDisplayInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AppendLaterListenDisplayInfoCreator implements Parcelable.Creator<AppendLaterListenDisplayInfo> {
    @Override
    public final AppendLaterListenDisplayInfo[] newArray(final int i) {
        return new AppendLaterListenDisplayInfo[i];
    }

    @Override
    public final AppendLaterListenDisplayInfo createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // Java evaluates the arguments left to right, so the four strings are taken in the order
        // they were written.
        return new AppendLaterListenDisplayInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }
}
