/*
 * One edit hint entry, with hint text, a language and a weight, filled by Gson and passed through
 * a Parcel. ItemCommentEggGroup carries a list of these.
 */
package com.ss.android.ugc.aweme.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class EditHint implements Serializable, Parcelable {
    public static final Parcelable.Creator<EditHint> CREATOR = new ReflectCreator<EditHint>(EditHint.class);
    @SerializedName("hint")
    public String hint;
    @SerializedName("language")
    public String language;
    @SerializedName("weight")
    public int weight;

    public EditHint() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order is language, hint, weight; the Parcel constructor reads back in the same order.
        parcel.writeString(this.language);
        parcel.writeString(this.hint);
        parcel.writeInt(this.weight);
    }

    public final int getWeight() {
        return this.weight;
    }

    @Override
    public final String toString() {
        // The text leaves out weight, so two hints that differ only in weight print the same.
        return StringBuilderCache.release(StringBuilderCache.get().append("EditHint{language='").append(this.language)
                .append("', hint='").append(this.hint).append("'}"));
    }

    /**
     * Must mirror writeToParcel: language, then hint, then weight.
     */
    public EditHint(Parcel parcel) {
        this.language = parcel.readString();
        this.hint = parcel.readString();
        this.weight = parcel.readInt();
    }
}
