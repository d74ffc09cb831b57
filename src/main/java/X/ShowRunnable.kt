package X

import com.bytedance.android.ec.opt.prerender.PrerenderDialog

/** Ends a PrerenderDialog's show transition and tells its listener the dialog is fully shown. */
class ShowRunnable(private val dialog: PrerenderDialog) : Runnable {
    override fun run() {
        dialog.isTransitioning = false
        dialog.showListener?.onPostShow()
    }
}
