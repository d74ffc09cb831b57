package X

import com.ss.android.ugc.aweme.api.tab.ability.ITabChangeListener
import java.util.concurrent.CopyOnWriteArrayList

/** The bubble components listening for bottom tab switches. */
object TabChangeListenerRegistry {
    @JvmField
    val listeners: MutableList<ITabChangeListener> = CopyOnWriteArrayList()
}
