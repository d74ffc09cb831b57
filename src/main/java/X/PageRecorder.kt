package X

import com.bytedance.android.horizon.HorizonView

/** A task the horizon view drops from its pager's queue when its selection changes; nothing shows what it records, so it does nothing. */
class PageRecorder(val view: HorizonView) : Runnable {
    override fun run() {}
}
