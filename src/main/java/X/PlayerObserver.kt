package X

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** Follows the nearby page's player state for the diamond animation component: the last state seen. */
class PlayerObserver(private val component: NearbyDiamondAnimationComponent) : Observer<Any> {
    @Volatile
    var lastState: Any? = null
        private set

    override fun onChanged(value: Any) {
        lastState = value
    }
}
