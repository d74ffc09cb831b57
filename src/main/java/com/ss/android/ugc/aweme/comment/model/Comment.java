/*
 * Holds one comment as Gson reads it from JSON under the annotated keys, and as it travels in a
 * Parcel or through Java serialization. writeToParcel and the Parcel constructor handle the fields
 * in one fixed order. Replies are comments themselves and parcel through this class's own CREATOR,
 * so a whole reply tree goes along. Getters return fields as they stand, except the two that
 * derive a value.
 */
package com.ss.android.ugc.aweme.comment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.model.TextExtraStruct;
import com.ss.android.ugc.aweme.profile.model.User;

import java.io.Serializable;
import java.util.List;

/** A comment on an item: its id, text (with marked ranges), author, time, likes and replies. */
public class Comment implements Serializable, Parcelable {
    /**
     * Parcelable needs this: it rebuilds a comment with the Parcel constructor, and newArray gives
     * an array of nulls of the asked size.
     */
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    @SerializedName("cid")
    public String cid;
    @SerializedName("aweme_id")
    public String awemeId;
    @SerializedName("text")
    public String text;
    @SerializedName("text_extra")
    public List<TextExtraStruct> textExtra;
    @SerializedName("user")
    public User user;
    /** The commenter's name as shown in a comment notice. */
    public String userName;
    /** The video commented on, when the notice carries it. */
    public com.ss.android.ugc.aweme.feed.model.Aweme aweme;
    /** The commented video's cover when the video itself is not carried. */
    public AwemeInfo awemeInfo;

    /** A commented video's cover. */
    public static class AwemeInfo implements Serializable {
        public Cover cover;

        public static class Cover implements Serializable {
            public String url;
        }
    }
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("digg_count")
    public long diggCount;
    @SerializedName("user_digged")
    public int userDigged;
    @SerializedName("reply_id")
    public String replyId;
    @SerializedName("reply_comment")
    public List<Comment> replyComments;
    @SerializedName("reply_comment_total")
    public long replyCommentTotal;

    public Comment() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Moving or dropping one read shifts every
     * later read, so the fields after it are read wrongly.
     */
    protected Comment(Parcel in) {
        cid = in.readString();
        awemeId = in.readString();
        text = in.readString();
        textExtra = in.createTypedArrayList(TextExtraStruct.CREATOR);
        createTime = in.readLong();
        diggCount = in.readLong();
        userDigged = in.readInt();
        replyId = in.readString();
        replyCommentTotal = in.readLong();
        // readValue needs the class loader to rebuild the user's type; aweme below is read the
        // same way.
        user = (User) in.readValue(User.class.getClassLoader());
        replyComments = in.createTypedArrayList(Comment.CREATOR);
        userName = in.readString();
        aweme = (com.ss.android.ugc.aweme.feed.model.Aweme) in.readValue(
                com.ss.android.ugc.aweme.feed.model.Aweme.class.getClassLoader());
        // awemeInfo comes back through Java serialization, which is why AwemeInfo and its Cover
        // implement Serializable.
        awemeInfo = (AwemeInfo) in.readSerializable();
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /** The comment's id (the same as {@link #getCid()}). */
    public String getCommentId() {
        return cid;
    }

    /** The commenter's display name, or "". */
    public String getUserName() {
        // Takes the name from user rather than from the userName field. With no user or a null
        // display name it gives an empty string.
        if (user == null) {
            return "";
        }
        String name = user.getDisplayName();
        return name == null ? "" : name;
    }

    public String getAwemeId() {
        return awemeId;
    }

    public void setAwemeId(String awemeId) {
        this.awemeId = awemeId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<TextExtraStruct> getTextExtra() {
        return textExtra;
    }

    public void setTextExtra(List<TextExtraStruct> textExtra) {
        this.textExtra = textExtra;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDiggCount() {
        return diggCount;
    }

    /**
     * Only the value 1 counts as liked; 0 or any other number gives false.
     */
    public boolean isUserDigged() {
        return userDigged == 1;
    }

    public String getReplyId() {
        return replyId;
    }

    public List<Comment> getReplyComments() {
        return replyComments;
    }

    public long getReplyCommentTotal() {
        return replyCommentTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the Parcel constructor field for field, so a field added here needs its read at
     * the same spot there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cid);
        dest.writeString(awemeId);
        dest.writeString(text);
        dest.writeTypedList(textExtra);
        dest.writeLong(createTime);
        dest.writeLong(diggCount);
        dest.writeInt(userDigged);
        dest.writeString(replyId);
        dest.writeLong(replyCommentTotal);
        dest.writeValue(user);
        dest.writeTypedList(replyComments);
        dest.writeString(userName);
        dest.writeValue(aweme);
        dest.writeSerializable(awemeInfo);
    }
}
