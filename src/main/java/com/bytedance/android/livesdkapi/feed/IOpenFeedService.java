package com.bytedance.android.livesdkapi.feed;

import com.bytedance.android.live.base.IService;

/**
 * 直播feed流的关联服务
 */
public interface IOpenFeedService extends IService {
}
