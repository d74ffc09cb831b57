/*
 * A group of comment eggs for an item, filled by Gson. It holds the edit hints, the egg data list,
 * a random-hint flag, an egg type and a matching pattern string, and is passed through a Parcel.
 */
package com.ss.android.ugc.aweme.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class ItemCommentEggGroup implements Serializable, Parcelable {
    public static final Parcelable.Creator<ItemCommentEggGroup> CREATOR = new ReflectCreator<ItemCommentEggGroup>(ItemCommentEggGroup.class);
    @SerializedName("item_comment_eggs")
    public List<ItemCommentEggData> commentEggs;
    @SerializedName("comment_eggs_regex")
    public String commentEggsRegex;
    @SerializedName("comment_eggs_type")
    public int commentEggsType;
    @SerializedName("edit_hint_list")
    public List<EditHint> editHintList;
    /**
     * Parcelled as one byte: 1 for true, 0 for false.
     */
    @SerializedName("random_hint")
    public boolean randomHint;

    public ItemCommentEggGroup() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in this order: hints, eggs, random flag, type, pattern. The Parcel
        // constructor reads them back in exactly this order, so a change here needs the same
        // change there.
        parcel.writeTypedList(this.editHintList);
        parcel.writeTypedList(this.commentEggs);
        // Booleans go through as a byte; the reader treats any non-zero byte as true.
        parcel.writeByte((byte) (this.randomHint ? 1 : 0));
        parcel.writeInt(this.commentEggsType);
        parcel.writeString(this.commentEggsRegex);
    }

    public final List<ItemCommentEggData> getCommentEggs() {
        return this.commentEggs;
    }

    public final String getCommentEggsRegex() {
        return this.commentEggsRegex;
    }

    public final int getCommentEggsType() {
        return this.commentEggsType;
    }

    public final List<EditHint> getEditHintList() {
        return this.editHintList;
    }

    public final boolean isRandomHint() {
        return this.randomHint;
    }

    @Override
    public final String toString() {
        // Only the two lists are printed; the flag, type and pattern are left out.
        return StringBuilderCache.release(StringBuilderCache.get().append("ItemCommentEggGroup{editintist=").append(this.editHintList)
                .append(", commentEggData=").append(this.commentEggs).append('}'));
    }

    public ItemCommentEggGroup(Parcel parcel) {
        // Each list is rebuilt with its element type's CREATOR. The types must match the
        // writeTypedList calls, or the following reads go out of step.
        this.editHintList = parcel.createTypedArrayList(EditHint.CREATOR);
        this.commentEggs = parcel.createTypedArrayList(ItemCommentEggData.CREATOR);
        this.randomHint = parcel.readByte() != 0;
        this.commentEggsType = parcel.readInt();
        this.commentEggsRegex = parcel.readString();
    }
}
