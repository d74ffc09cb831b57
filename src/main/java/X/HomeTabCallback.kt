package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import com.ss.android.ugc.aweme.api.tab.ability.ITabChangeListener

/** The home page's tab switches, for the danmaku overlay of the hot feed; the first commit shows nothing done on a switch. */
class HomeTabCallback(val presenter: DanmakuModule.Presenter) : ITabChangeListener {
    override fun onChange(tabId: String, changeInfo: com.ss.android.ugc.aweme.api.tab.ability.OtherTabChangeInfo) {}
}
