package lambdas

import androidx.lifecycle.Observer

/** On a change of the screen mode, reads the danmaku view's rect again (kind 10). */
class MaskLayoutAction(val layoutUpdater: () -> Unit, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        layoutUpdater.invoke()
    }
}
