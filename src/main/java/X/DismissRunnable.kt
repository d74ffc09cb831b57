package X

import com.bytedance.android.ec.opt.prerender.PrerenderDialog

/** Ends a PrerenderDialog's hide transition, so it may be shown or hidden again. */
class DismissRunnable(private val dialog: PrerenderDialog) : Runnable {
    override fun run() {
        dialog.isTransitioning = false
    }
}
