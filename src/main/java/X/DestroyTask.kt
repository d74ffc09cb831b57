package X

import com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity

/**
 * The background task a POI rate list runs when it is destroyed. The first commit holds only the
 * call (the page hands itself over), not what the task reports, so it reports nothing.
 */
class DestroyTask(val activity: DitoUgcRateListActivity) : Runnable {
    override fun run() {
    }
}
