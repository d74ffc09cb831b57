/*
 * Gson-mapped page of comment replies holding a cursor, an integer has_more value, a total count
 * and the reply list, parcelable for passing between Android components. The Parcel constructor
 * reads cursor, total, hasMore, then the list, the same order writeToParcel writes them, so the
 * two must change together.
 */
package com.ss.android.ugc.aweme.comment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class CommentReplyListConfig implements Serializable, Parcelable {
    public static final Parcelable.Creator<CommentReplyListConfig> CREATOR = new ReflectCreator(CommentReplyListConfig.class);
    @SerializedName("cursor")
    public long cursor;
    @SerializedName("has_more")
    public int hasMore;
    @SerializedName("reply_list")
    public List<Comment> replyList;
    @SerializedName("total")
    public long total;

    public CommentReplyListConfig() {
    }

    public final int describeContents() {
        return 0;
    }

    public CommentReplyListConfig(Parcel parcel) {
        this.cursor = parcel.readLong();
        this.total = parcel.readLong();
        this.hasMore = parcel.readInt();
        // Rebuilds each reply through Comment.CREATOR, matching the writeTypedList call on the
        // writing side.
        this.replyList = parcel.createTypedArrayList(Comment.CREATOR);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.cursor);
        parcel.writeLong(this.total);
        parcel.writeInt(this.hasMore);
        parcel.writeTypedList(this.replyList);
    }
}
