package com.ss.android.ugc.aweme.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A marked range of a text (an @-mention, a hashtag, a link): where it starts and ends, what kind it
 * is and whom or what it points to. A view may attach its own span to draw the range with.
 */
public class TextExtraStruct implements Serializable, Parcelable {
    public static final int TYPE_USER = 0;
    public static final int TYPE_CHALLENGE = 1;

    public static final Parcelable.Creator<TextExtraStruct> CREATOR = new Parcelable.Creator<TextExtraStruct>() {
        @Override
        public TextExtraStruct createFromParcel(Parcel in) {
            return new TextExtraStruct(in);
        }

        @Override
        public TextExtraStruct[] newArray(int size) {
            return new TextExtraStruct[size];
        }
    };

    @SerializedName("start")
    public int start;
    @SerializedName("end")
    public int end;
    @SerializedName("type")
    public int type;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("sec_uid")
    public String secUid;
    @SerializedName("hashtag_name")
    public String hashTagName;
    @SerializedName("hashtag_id")
    public String cid;
    /** A span that a view sets to draw the range with (not sent by the API). */
    public transient Object customSpan;

    public TextExtraStruct() {
    }

    protected TextExtraStruct(Parcel in) {
        start = in.readInt();
        end = in.readInt();
        type = in.readInt();
        userId = in.readString();
        secUid = in.readString();
        hashTagName = in.readString();
        cid = in.readString();
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSecUid() {
        return secUid;
    }

    public String getHashTagName() {
        return hashTagName;
    }

    public String getCid() {
        return cid;
    }

    public Object getCustomSpan() {
        return customSpan;
    }

    public void setCustomSpan(Object customSpan) {
        this.customSpan = customSpan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeInt(type);
        dest.writeString(userId);
        dest.writeString(secUid);
        dest.writeString(hashTagName);
        dest.writeString(cid);
    }
}
