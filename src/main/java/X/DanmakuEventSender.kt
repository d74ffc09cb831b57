package X

import android.graphics.PointF

/**
 * Sends a danmaku event (where it came from, what it was, the touch point, the page, whether the
 * video is an ad, extra values). No danmaku server or event name is known here, so nothing is sent.
 */
object DanmakuEventSender {
    @JvmStatic
    fun send(source: DanmakuEventSource, event: DanmakuEvent, point: PointF, enterFrom: String?, isAd: Boolean, extra: String?) {
    }
}
