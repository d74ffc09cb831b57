package lambdas

import androidx.lifecycle.Observer

/** On a change of the video surface's size, reads both the video rect and the danmaku view's rect again (kind 2). */
class MaskRefreshAction(val rectUpdater: () -> Unit, val layoutUpdater: () -> Unit, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        rectUpdater.invoke()
        layoutUpdater.invoke()
    }
}
