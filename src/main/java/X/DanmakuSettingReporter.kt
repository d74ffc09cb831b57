package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * The danmaku settings' reports: when the input was last shown (uptime milliseconds), a switch
 * change and a settings panel shown. The first commit names none of these events, so nothing is
 * sent; the calls stay where the code makes them.
 */
object DanmakuSettingReporter {
    @JvmField @Volatile var lastShowTime: Long = 0L

    /** When the danmaku input was first shown, first stayed, and first sent from, per item (aid, wall-clock ms). */
    @JvmField val inputShowTimeMap: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()
    @JvmField val inputStayTimeMap: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()
    @JvmField val sendTimeMap: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()

    /** The landscape settings panel's changed opacity, speed, font size and line spacing; no event is named for them, so nothing is sent. */
    @JvmStatic
    fun reportOpacity(enterFrom: String?, aweme: Aweme?, value: String, landscape: Boolean) {
    }

    @JvmStatic
    fun reportSpeed(enterFrom: String?, aweme: Aweme?, value: String, landscape: Boolean) {
    }

    @JvmStatic
    fun reportFontSize(enterFrom: String?, aweme: Aweme?, value: String, landscape: Boolean) {
    }

    @JvmStatic
    fun reportLineSpacing(enterFrom: String?, aweme: Aweme?, value: String, landscape: Boolean) {
    }

    @JvmStatic
    fun reportSwitch(aweme: Aweme?, enterFrom: String?, enterMethod: String?, name: String?, params: Map<*, *>?,
                     landscape: Boolean, enabled: Boolean, simple: Boolean) {
    }

    /** The masked-danmaku show of an item (by aid); no event is named for it, so nothing is sent. */
    @JvmStatic
    fun report(aid: String) {
    }

    @JvmStatic
    fun reportPanelShow(aweme: Aweme?, enterFrom: String?, enterMethod: String?, params: Map<String, String>?, landscape: Boolean) {
    }
}
