package X

import com.bytedance.android.ug.expore.widget.guide.TaskPageWidgetGuideDialog
import com.bytedance.android.ug.expore.widget.guide.TaskPageWidgetGuideLayout

/**
 * The task page widget guide's clicks: the main action asks for the floating guide video once the
 * host comes back (onHostResume); a close dismisses the guide with "close" as its reason.
 */
class TaskPageWidgetGuideListener(private val dialog: TaskPageWidgetGuideDialog) :
    TaskPageWidgetGuideLayout.WidgetGuideLayoutListener {

    override fun onMainClick() {
        dialog.resumePending = true
    }

    override fun onCloseClick() {
        dialog.dismiss("close")
    }
}
