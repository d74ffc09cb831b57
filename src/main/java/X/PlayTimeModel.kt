package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** One slide's report: the item, where and how it was entered, and how long and where it was viewed. */
class PlayTimeModel(
    val aweme: Aweme?,
    val enterFrom: String?,
    val enterMethod: String?,
    val groupId: String?,
    val authorId: String?,
    val rank: Int?,
    val position: Int,
    val duration: Long,
    val playDuration: Long,
    val slideDirection: String?,
    val pageType: String?,
    val scene: String?,
    private val baseParams: Map<String, String>
) {
    /** The params beyond these fields that the page's reports carry. */
    fun extraParams(): Map<String, String> = baseParams
}
