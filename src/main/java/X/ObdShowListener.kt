package X

import com.bytedance.dux.popover.DuxPopover
import com.ss.android.ugc.aweme.familiar.obd.SocialObdParams

/** Tells the manager that the guide's popover is on screen. */
class ObdShowListener(private val manager: ObdManager, private val params: SocialObdParams) : DuxPopover.OnBubbleShowListener {
    override fun bubbleShow() {
        manager.onShow(params.scene)
    }
}
