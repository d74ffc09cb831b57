package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Run when a Dito page's request has completed and its data is shown: the page's first load
 * state is kept (its first meaningful paint now, and how long it took since the fragment was made).
 * A page already gone records nothing.
 */
class DitoListenerHolder(private val fragment: DitoFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded || fragment.isHostDestroyed()) return
        val now = System.currentTimeMillis()
        fragment.setLoadState(DitoLoadState(now, now - fragment.initTs))
    }
}
