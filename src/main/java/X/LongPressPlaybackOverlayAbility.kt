package X

import com.ss.android.ugc.aweme.feed.extend.IExtendAbility

/** What a feed item offers for its long-press playback overlay. */
interface LongPressPlaybackOverlayAbility : IExtendAbility {
    /** Shows the overlay of that layout if it may show now; false when it may not. */
    fun tryShowOverlay(layoutName: String): Boolean
}
