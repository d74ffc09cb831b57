/*
 * Wraps a single commerce id for a bonus, taken from the JSON key id. Its parcel form is exactly
 * one long, so an object that was never given an id travels as 0. ADAPTER and Companion are
 * created once, when the class loads.
 */
package com.ss.android.ugc.aweme.feed.model.live.tc;

import model.BonusCommerceAdapter;
import model.BonusCommerceCompanion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class BonusCommerce implements Serializable, Parcelable {
    public static final BonusCommerceAdapter ADAPTER;
    public static final Creator<BonusCommerce> CREATOR = new ReflectCreator<>(BonusCommerce.class);
    public static final BonusCommerceCompanion Companion = new BonusCommerceCompanion();
    @SerializedName("id")
    public long id;

    static {
        ADAPTER = new BonusCommerceAdapter();
    }

    public BonusCommerce() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public BonusCommerce(Parcel parcel) {
        // Reads the single long that writeToParcel writes. The object's whole state is that one
        // value.
        this.id = parcel.readLong();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
    }
}
