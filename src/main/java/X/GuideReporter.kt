package X

import com.example.ug.explore.api.widget.AppWidgetKey
import com.ss.android.ugc.aweme.common.MobClickHelper

/** Reports that a widget guide showed: the widget, the guide's kind, its scene and its style. */
object GuideReporter {
    @JvmStatic
    fun reportShow(key: AppWidgetKey, guideType: String, scene: String?, style: Int) {
        val params = linkedMapOf(
            "widget_key" to key.key,
            "guide_type" to guideType,
            "style" to style.toString()
        )
        scene?.let { params["scene"] = it }
        MobClickHelper.onEventV3("widget_guide_show", params)
    }
}
