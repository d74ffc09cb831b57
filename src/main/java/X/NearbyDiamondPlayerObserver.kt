package X

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondComponent

/** Follows the nearby page's player state for its diamond component: the last state seen. */
class NearbyDiamondPlayerObserver(private val component: NearbyDiamondComponent) : Observer<Any> {
    @Volatile
    var lastState: Any? = null
        private set

    override fun onChanged(value: Any) {
        lastState = value
    }
}
