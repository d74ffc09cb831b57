package shared

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import kotlinx.coroutines.flow.MutableStateFlow

/** Each nearby page's preload state: whether its dual preload is on and its timeout (ms). */
object NearbyPageStore {
    private val states = HashMap<NearbyPageType, State>()

    @JvmStatic
    @Synchronized
    fun of(type: NearbyPageType): State? = states.getOrPut(type) { State() }

    class State {
        val enabled = MutableStateFlow(false)
        val timeout = MutableStateFlow(0)
    }
}
