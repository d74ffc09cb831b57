package com.ss.android.ugc.aweme.feed.danmaku.model;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/**
 * Common body of the danmaku API's responses: status_code 0 means the request succeeded.
 */
public class BaseDanmakuResp extends BaseResponse {
}
