package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
/** The danmaku guide's callback into its presenter; the first commit shows no call on it. */
class DDanmakuGuideCallback(val presenter: DanmakuModule.DDanmakuPresenter)
