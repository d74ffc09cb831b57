package com.ss.android.ugc.aweme.feed.danmaku.ddanmaku

import com.ss.android.ugc.aweme.feed.danmaku.ultra.ARImplS154S0000000_17

/** Makes the DDanmaku path's guide items for the item its source gives. */
class DDanmakuGuideGenerator(val feedSource: ARImplS154S0000000_17)
