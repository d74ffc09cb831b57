package X

import com.ss.android.ugc.aweme.feed.extend.IExtendAbility

/** What a feed item offers for its long-press panel: where the panel is opened from. */
interface LongPressPanelAbility : IExtendAbility {
    fun getPanelSource(): String?
}
