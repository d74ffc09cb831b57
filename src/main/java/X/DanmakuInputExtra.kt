package X

/** Extra values the danmaku input carries to its send request; empty unless the opener sets them. */
class DanmakuInputExtra {
    val values: MutableMap<String, String> = LinkedHashMap()
}
