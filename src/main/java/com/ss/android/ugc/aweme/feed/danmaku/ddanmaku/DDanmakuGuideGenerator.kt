package com.ss.android.ugc.aweme.feed.danmaku.ddanmaku

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuFeedInfoProvider

/** Makes the DDanmaku path's guide items for the item its source gives. */
class DDanmakuGuideGenerator(val feedSource: DanmakuFeedInfoProvider)
