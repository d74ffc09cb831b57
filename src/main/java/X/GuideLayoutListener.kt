package X

import com.bytedance.android.ug.expore.widget.guide.CameraAppWidgetGuideDialog
import com.bytedance.android.ug.expore.widget.guide.CameraAppWidgetGuideLayout

/**
 * The camera widget guide's clicks: the main action is reported as "click_add" and ends the guide
 * without the "click_main" report of a plain dismiss; a close just dismisses it.
 */
class GuideLayoutListener(private val dialog: CameraAppWidgetGuideDialog) :
    CameraAppWidgetGuideLayout.WidgetGuideLayoutListener {

    override fun onMainClick() {
        dialog.mainClicked = true
        GuideClickTracker.track(dialog.enterFrom, "click_add")
        dialog.dismiss()
    }

    override fun onCloseClick() {
        dialog.dismiss()
    }
}
