package com.bytedance.locallife.live.goodsshelves.bean;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** The server's answer with a live room's local-life goods shelf, which a shelf list binds. */
public class LiveGoodsShelvesResponse extends BaseResponse {
}
