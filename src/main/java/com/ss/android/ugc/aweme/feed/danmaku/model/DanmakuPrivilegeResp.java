/*
 * Response with a denial flag and reason that Gson reads from is_denied and post_denied_reason.
 * When the keys are missing, isDenied stays false and deniedReason stays null. The two getters
 * return these fields unchanged.
 */
package com.ss.android.ugc.aweme.feed.danmaku.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

public final class DanmakuPrivilegeResp extends BaseResponse {
    @SerializedName("post_denied_reason")
    public String deniedReason;
    @SerializedName("is_denied")
    public boolean isDenied;

    public final String getDeniedReason() {
        return this.deniedReason;
    }

    public final boolean getIsDenied() {
        return this.isDenied;
    }
}
