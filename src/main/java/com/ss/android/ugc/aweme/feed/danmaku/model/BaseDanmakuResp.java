package com.ss.android.ugc.aweme.feed.danmaku.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

/**
 * Common body of the danmaku API's responses: status_code 0 means the request succeeded.
 */
public class BaseDanmakuResp extends BaseResponse {
    @SerializedName("status_code")
    public int status_code;
}
