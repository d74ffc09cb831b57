/*
 * Describes the author attached to a bonus: an id, a name and three avatar images, read from JSON
 * under snake_case keys. It is parcelled as id, then name, then the large, thumb and medium
 * avatars. The static ADAPTER and Companion instances are created once, when the class is loaded.
 */
package com.ss.android.ugc.aweme.feed.model.live.tc;

import model.BonusAuthorAdapter;
import model.BonusAuthorCompanion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.model.live.LiveImageModel;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class BonusAuthor implements Serializable, Parcelable {
    public static final BonusAuthorAdapter ADAPTER;
    public static final Creator<BonusAuthor> CREATOR = new ReflectCreator<>(BonusAuthor.class);
    public static final BonusAuthorCompanion Companion = new BonusAuthorCompanion();
    @SerializedName("avatar_larger")
    public LiveImageModel avatarLarge;
    @SerializedName("avatar_medium")
    public LiveImageModel avatarMedium;
    @SerializedName("avatar_thumb")
    public LiveImageModel avatarThumb;
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;

    static {
        // Runs once during class initialisation, so ADAPTER is already set before any code can
        // read it.
        ADAPTER = new BonusAuthorAdapter();
    }

    public BonusAuthor() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Reads the avatars in large, thumb, medium order, not in declaration order, to match
     * writeToParcel. A null avatar comes back as null.
     */
    public BonusAuthor(Parcel parcel) {
        this.id = parcel.readLong();
        this.name = parcel.readString();
        this.avatarLarge = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.avatarThumb = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.avatarMedium = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each write here must keep its position relative to the reads in the Parcel constructor.
        // Otherwise the name and avatars land in the wrong fields.
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.avatarLarge, flags);
        parcel.writeParcelable(this.avatarThumb, flags);
        parcel.writeParcelable(this.avatarMedium, flags);
    }
}
