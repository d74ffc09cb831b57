package X

import com.bytedance.dux.popover.DuxPopover
import com.ss.android.ugc.aweme.familiar.obd.SocialObdParams

/** Tells the manager that the guide's popover is gone, so another guide may show. */
class ObdDismissListener(private val manager: ObdManager, private val params: SocialObdParams) : DuxPopover.OnBubbleDismissListener {
    override fun bubbleDismiss() {
        manager.onDismiss(params.scene)
    }
}
