package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.interact.AbstractInteractBehavior

/** Shows a Dito popup once its list has been laid out under the popup's behavior. */
class ListLayoutRunnable(private val behavior: AbstractInteractBehavior<out View>?) : Runnable {
    override fun run() {
        behavior?.onInteractShow()
    }
}
