package X

/**
 * One row of the danmaku list: its id and text, when it shows in the video (ms), whether the user
 * liked (digged 1) or disliked (dunk 1) it, and whether it is an ad-format danmaku.
 */
class DanmakuItem(
    var id: String? = null,
    var text: String? = null,
    var time: Long = 0L,
    var digged: Int = 0,
    var dunk: Int = 0,
    var isAdFormat: Boolean = false,
)
