package X

import com.ss.android.ugc.aweme.common.MobClickHelper

/** Reports a click in a widget guide: where the guide was opened from and what was clicked. */
object GuideClickTracker {
    @JvmStatic
    fun track(enterFrom: String, clickType: String) {
        MobClickHelper.onEventV3(
            "widget_guide_click",
            mapOf("enter_from" to enterFrom, "click_type" to clickType)
        )
    }
}
