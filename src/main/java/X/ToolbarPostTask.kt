package X

import com.bytedance.ies.ugc.aweme.dito.view.DitoToolbar

/**
 * Posted by a bound [DitoToolbar] to run once the toolbar is laid out. The first commit does not
 * show what it does there, so it does nothing.
 */
class ToolbarPostTask(private val toolbar: DitoToolbar) : Runnable {
    override fun run() {
    }
}
