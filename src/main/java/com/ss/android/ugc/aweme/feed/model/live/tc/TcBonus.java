/*
 * Carries a bonus payload parsed from JSON: its type, a nested BonusAuthor and BonusCommerce,
 * display texts, an open URL, a token, a source and a scene id, plus the mayBeCarp flag. The
 * nested objects are parcelled by their own writeToParcel. A TcBonus round trip therefore also
 * depends on those classes keeping their own reads and writes in step.
 */
package com.ss.android.ugc.aweme.feed.model.live.tc;

import model.TcBonusAdapter;
import model.TcBonusCompanion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class TcBonus implements Serializable, Parcelable {
    public static final TcBonusAdapter ADAPTER;
    public static final Creator<TcBonus> CREATOR = new ReflectCreator<>(TcBonus.class);
    public static final TcBonusCompanion Companion = new TcBonusCompanion();
    @SerializedName("author")
    public BonusAuthor author;
    @SerializedName("commerce_info")
    public BonusCommerce commerce;
    @SerializedName("digg_text")
    public String diggText;
    @SerializedName("digg_toast")
    public String diggToast;
    /**
     * Mapped from maybe_carp. When the key is absent from the JSON, the field keeps its default of
     * false.
     */
    @SerializedName("maybe_carp")
    public boolean mayBeCarp;
    @SerializedName("open_url")
    public String openUrl;
    @SerializedName("scene_id")
    public long sceneId;
    @SerializedName("source")
    public int source;
    @SerializedName("style")
    public String style;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("text")
    public String text;
    @SerializedName("title")
    public String title;
    @SerializedName("token")
    public String token;
    /**
     * Filled from bonus_type, and always the first value in the parcel.
     */
    @SerializedName("bonus_type")
    public int type;

    static {
        ADAPTER = new TcBonusAdapter();
    }

    public TcBonus() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel: the int type, author, four strings, commerce, openUrl and token, the
     * int source, the long sceneId, two digg strings, and a single byte for the flag. Each nested
     * object is read with its own class's loader.
     */
    public TcBonus(Parcel parcel) {
        this.type = parcel.readInt();
        this.author = (BonusAuthor) parcel.readParcelable(BonusAuthor.class.getClassLoader());
        this.title = parcel.readString();
        this.subTitle = parcel.readString();
        this.text = parcel.readString();
        this.style = parcel.readString();
        this.commerce = (BonusCommerce) parcel.readParcelable(BonusCommerce.class.getClassLoader());
        this.openUrl = parcel.readString();
        this.token = parcel.readString();
        this.source = parcel.readInt();
        this.sceneId = parcel.readLong();
        this.diggText = parcel.readString();
        this.diggToast = parcel.readString();
        // Any non-zero byte reads as true, so a written 1 comes back true and a written 0 comes
        // back false.
        this.mayBeCarp = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        parcel.writeParcelable(this.author, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.text);
        parcel.writeString(this.style);
        parcel.writeParcelable(this.commerce, flags);
        parcel.writeString(this.openUrl);
        parcel.writeString(this.token);
        parcel.writeInt(this.source);
        parcel.writeLong(this.sceneId);
        parcel.writeString(this.diggText);
        parcel.writeString(this.diggToast);
        // The flag is stored as a single byte, 1 for true and 0 for false, which the constructor
        // decodes.
        parcel.writeByte((byte) (this.mayBeCarp ? 1 : 0));
    }
}
