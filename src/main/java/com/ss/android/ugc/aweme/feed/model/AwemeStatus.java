package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An item's status: who may see it, and whether it was deleted or taken down. */
public class AwemeStatus implements Serializable {
    /** Everyone may see it. */
    public static final int PRIVATE_STATUS_PUBLIC = 0;
    /** Only the author. */
    public static final int PRIVATE_STATUS_PRIVATE = 1;
    /** Friends only. */
    public static final int PRIVATE_STATUS_FRIEND = 2;
    /** Some people only (or everyone but some). */
    public static final int PRIVATE_STATUS_PART_SEE = 3;

    @SerializedName("private_status")
    public int privateStatus;
    @SerializedName("is_delete")
    public boolean isDelete;
    @SerializedName("is_prohibited")
    public boolean isProhibited;
    @SerializedName("allow_share")
    public boolean allowShare = true;
    @SerializedName("in_mix")
    public boolean inMix;

    public int getPrivateStatus() {
        return privateStatus;
    }

    public void setPrivateStatus(int privateStatus) {
        this.privateStatus = privateStatus;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isProhibited() {
        return isProhibited;
    }

    public boolean isAllowShare() {
        return allowShare;
    }

    public boolean isInMix() {
        return inMix;
    }
}
