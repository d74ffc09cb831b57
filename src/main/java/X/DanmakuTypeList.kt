package X

/** The danmaku style types the settings give: their ids in order, none (null) until given. */
class DanmakuTypeList(private val styleIds: List<Long>? = null) {
    fun getStyleIds(): List<Long>? = styleIds
}
