/*
 * Holds, in a ViewModel, the activity danmaku list last parsed for one video and reuses it while
 * the requested video id stays the same; otherwise it parses on the IO dispatcher and caches the
 * result.
 */
package com.ss.android.ugc.aweme.feed.danmaku.pendant

import X.DanmakuItem3
import X.ViewUtils2
import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.feed.model.Aweme
import kotlinx.coroutines.withContext

class DanmakuActivityListHolder : ViewModel() {
    var danmakus: List<DanmakuItem3>? = null
    var awemeId: String? = null

    suspend fun loadDanmakus(aweme: Aweme?): List<DanmakuItem3> {
        danmakus?.let {
            // A null aweme reuses the cache only when the cached id is also null.
            if (awemeId == aweme?.aid) return it
        }
        return withContext(ViewUtils2.getIoDispatcher())
        {
            DanmakuUtils.getActivityDanmakuByRawStr(aweme?.activityDanmaku, aweme?.aid)
                .also { list -> danmakus = list ; awemeId = aweme?.aid }
        }
    }
}
