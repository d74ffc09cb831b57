package X

import android.view.MotionEvent
import android.view.View
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelHeaderTipsModule

/** Touches on the long-press panel's header tip: it leaves them to the view (the first commit shows no handling). */
class HeaderTipsTouchHandler(val module: LongPressPanelHeaderTipsModule) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = false
}
