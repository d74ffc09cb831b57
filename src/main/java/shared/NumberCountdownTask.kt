package shared

import com.ss.android.ugc.aweme.poi.widget.PoiScoreNumberView

/** Rolls a score number view to its item [target] once its digit views are laid out. */
class NumberCountdownTask(private val view: PoiScoreNumberView, private val target: Int) : Runnable {
    override fun run() {
        view.scrollToPosition(target)
    }
}
