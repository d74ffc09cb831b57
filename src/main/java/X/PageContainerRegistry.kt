package X

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import java.lang.ref.WeakReference

/** The nearby pages' containers by page type: each page registers the fragment that hosts it. */
object PageContainerRegistry {
    class Container(fragment: Fragment) {
        private val ref = WeakReference(fragment)
        val fragment: Fragment?
            get() = ref.get()
    }

    private val containers = HashMap<NearbyPageType, Container>()

    @JvmStatic
    fun register(pageType: NearbyPageType, fragment: Fragment) {
        synchronized(containers) { containers[pageType] = Container(fragment) }
    }

    @JvmStatic
    fun find(pageType: NearbyPageType): Container? = synchronized(containers) { containers[pageType] }
}
