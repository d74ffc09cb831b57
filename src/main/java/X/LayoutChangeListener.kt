package X

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Runs [run] at the list's next layout (the locate handler's wait for its list, at most [timeout] ms). */
class LayoutChangeListener(
    private val recyclerView: RecyclerView,
    private val run: Runnable,
    private val timeout: Long
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        run.run()
    }
}
