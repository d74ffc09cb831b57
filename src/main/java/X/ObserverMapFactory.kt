package X

import com.ss.android.ugc.aweme.compat.nullable.Observer
import java.util.concurrent.ConcurrentHashMap

/** Makes the pendant trigger service's observers, by trigger key. */
class ObserverMapFactory : () -> MutableMap<String, Observer<Any?>> {
    override fun invoke(): MutableMap<String, Observer<Any?>> = ConcurrentHashMap()
}
