package X

import com.bytedance.android.horizon.HorizonView

/** A scroll of the horizon view's pager to a page, run after its delay. */
class DelayedScrollTask(val view: HorizonView, val page: Int, val smooth: Boolean) : Runnable {
    override fun run() {
        view.viewPager.setCurrentItemSmooth(page, smooth)
    }
}
