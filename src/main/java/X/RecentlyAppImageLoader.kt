package X

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.bytedance.lighten.core.listener.ImageLoadListener
import com.ss.android.ugc.aweme.ability.ISideBarAbility

/**
 * Runs the side bar rows' icon requests while its owner is alive. release() drops the request in
 * hand; a later load runs again.
 */
class RecentlyAppImageLoader(private val sideBarAbility: ISideBarAbility, private val lifecycleOwner: LifecycleOwner) {
    var current: LightenImageRequestBuilder? = null
        private set

    fun load(request: LightenImageRequestBuilder, listener: ImageLoadListener?) {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        current = request
        request.display(listener)
    }

    fun release() {
        current = null
    }
}
