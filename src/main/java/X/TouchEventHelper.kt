package X

import android.content.Context
import android.view.MotionEvent
import com.ss.android.ugc.aweme.legoImp.task.uiaction.UIActionUtil

/** Records a touch going down on a screen as a UI action (UIActionUtil), so a report can tell what was touched last. */
object TouchEventHelper {
    @JvmStatic
    fun onTouchEvent(context: Context, event: MotionEvent) {
        UIActionUtil.record("touch_down:" + context.javaClass.name)
    }
}
