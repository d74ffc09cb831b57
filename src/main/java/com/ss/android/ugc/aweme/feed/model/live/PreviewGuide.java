/*
 * Holds a guide's icon, tip text, roll tips, type, coupon id and a shown flag, filled by Gson or
 * by the setters and copied through a Parcel. The parcel layout is icon, tip, type, rollTips,
 * flag, couponMateId, and the Parcel constructor reads in exactly that order. hasGuideShown has no
 * @SerializedName, so Gson matches it by its field name, and it is still carried through the
 * parcel.
 */
package com.ss.android.ugc.aweme.feed.model.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class PreviewGuide implements Serializable, Parcelable {

    public static final Creator<PreviewGuide> CREATOR = new ReflectCreator(PreviewGuide.class);
    @SerializedName("coupon_mate_id")
    public long couponMateId;
    @SerializedName("icon")
    public LiveImageModel icon;
    public boolean hasGuideShown;
    @SerializedName("roll_tips")
    public List<String> rollTips;
    @SerializedName("tip")
    public String tip;
    @SerializedName("type")
    public long type;

    @Override
    public int describeContents() {
        return 0;
    }

    public final void setCouponMateId(long j) {
        this.couponMateId = j;
    }

    public final void setIcon(LiveImageModel liveImageModel) {
        this.icon = liveImageModel;
    }

    public final void setRollTips(List<String> list) {
        this.rollTips = list;
    }

    public final void setTip(String str) {
        this.tip = str;
    }

    public final void setType(long j) {
        this.type = j;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the icon's class name before its data, so a null icon is written
        // as a null marker and reads back as null.
        parcel.writeParcelable(this.icon, i);
        parcel.writeString(this.tip);
        parcel.writeLong(this.type);
        parcel.writeStringList(this.rollTips);
        // The flag takes one byte: 1 for true, 0 for false.
        parcel.writeByte((byte) (this.hasGuideShown ? 1 : 0));
        parcel.writeLong(this.couponMateId);
    }

    public PreviewGuide(Parcel parcel) {
        this.icon = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.tip = parcel.readString();
        this.type = parcel.readLong();
        this.rollTips = parcel.createStringArrayList();
        boolean z = true;
        // Any nonzero byte reads as true, and only 0 gives false.
        if (parcel.readByte() == 0) {
            z = false;
        }
        this.hasGuideShown = z;
        this.couponMateId = parcel.readLong();
    }

    public PreviewGuide() {
    }
}
