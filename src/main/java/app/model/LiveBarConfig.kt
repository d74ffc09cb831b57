package app.model

import com.bytedance.ies.abmock.ABManager

/** Whether the feed's live bars report under their own event types (star_video, homepage_hot_star_video). */
object LiveBarConfig {
    @JvmStatic
    val enabled: Lazy<Boolean> = lazy { ABManager.getInstance().getBooleanValue(true, "feed_live_bar_event_type", 31744, false) }
}
