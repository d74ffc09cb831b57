package X

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** The long-video ad's events, sent to AppLog. */
object AdEventLogger {
    @JvmStatic
    fun logEvent(event: String) {
        AppLogNewUtils.onEventV3(event, JSONObject())
    }

    /** An ad event (show, play, over, break) of a creative, with the time (ms) it played. */
    @JvmStatic
    fun logAdEvent(playedTime: Int?, label: String, creativeId: String?, logExtra: String?, adId: String?, extra: JSONObject?) {
        val params = drawAdParams(label, creativeId, logExtra, extra).put("ad_id", adId ?: "")
        if (playedTime != null) params.put("duration", playedTime)
        AppLogNewUtils.onEventV3("ad_long_video_event", params)
    }

    /** An ad event of a creative on the brand ad's views, with a number that goes with it (e.g. the ad's index), if any. */
    @JvmStatic
    fun log(extValue: Int?, label: String, creativeId: String?, logExtra: String?, groupId: String?, extra: JSONObject?) {
        val params = drawAdParams(label, creativeId, logExtra, extra).put("group_id", groupId ?: "")
        if (extValue != null) params.put("ext_value", extValue)
        AppLogNewUtils.onEventV3("ad_long_video_event", params)
    }

    /** The params every draw-ad event of a creative carries, on top of the caller's extra ones. */
    private fun drawAdParams(label: String, creativeId: String?, logExtra: String?, extra: JSONObject?): JSONObject =
        JSONObject(extra?.toString() ?: "{}").put("tag", "draw_ad").put("label", label)
            .put("value", creativeId ?: "").put("log_extra", logExtra ?: "")

    @JvmStatic
    fun logVideoEvent(event: String, status: Int?, message: String?, creativeId: String?, scene: Int) {
        val params = JSONObject().put("creative_id", creativeId ?: "").put("scene", scene)
        if (status != null) params.put("status", status)
        if (message != null) params.put("message", message)
        AppLogNewUtils.onEventV3(event, params)
    }

    /** The end of an ad's playback: status 0 played through, 1 failed (with the error). */
    @JvmStatic
    fun logVideoFinish(status: Int, error: String?, creativeId: String?) {
        logVideoEvent("video_play_finish", status, error, creativeId, 32)
    }

    @JvmStatic
    fun logDurationEvent(event: String, status: Int, message: String?, creativeId: String?, duration: Long, extra: JSONObject?) {
        val params = JSONObject(extra?.toString() ?: "{}").put("status", status).put("duration", duration)
            .put("creative_id", creativeId ?: "")
        if (message != null) params.put("message", message)
        AppLogNewUtils.onEventV3(event, params)
    }
}
