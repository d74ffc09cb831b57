package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The item a danmaku play widget shows and the source id it loads danmaku for (the aid when there is no other). */
data class DanmakuSourceInfo(val aweme: Aweme?, val sourceId: String?)
