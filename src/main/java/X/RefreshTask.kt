package X

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuRefreshAbility

/** Asks the danmaku views to refresh: posts the refresh signal the danmaku refresh ability also posts. */
class RefreshTask : Runnable {
    override fun run() {
        DanmakuRefreshAbility.refreshLiveData.postValue(Unit)
    }
}
