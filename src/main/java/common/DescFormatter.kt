package common

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The text a danmaku settings panel shows for its item: the item's description ("" without one). */
object DescFormatter {
    @JvmStatic
    fun format(aweme: Aweme?): CharSequence = aweme?.desc ?: ""
}
