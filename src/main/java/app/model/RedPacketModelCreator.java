/*
 * Rebuilds RedPacketModel objects from a Parcel; newArray allocates a typed array of the requested
 * size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.shortvideo.tc21.RedPacketInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creative.RapidRedPacketModel;
import com.ss.ugc.aweme.creative.RedPacketModel;

public final class RedPacketModelCreator implements Parcelable.Creator<RedPacketModel> {
    @Override
    public final RedPacketModel[] newArray(final int i) {
        return new RedPacketModel[i];
    }

    @Override
    public final RedPacketModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // Reads a RedPacketInfo, then a RapidRedPacketModel, both with this model's class loader.
        // Either is null if a null was written.
        return new RedPacketModel((RedPacketInfo) parcel.readParcelable(RedPacketModel.class.getClassLoader()), (RapidRedPacketModel) parcel.readParcelable(RedPacketModel.class.getClassLoader()));
    }
}
