package common

import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import java.util.concurrent.CopyOnWriteArrayList

/** The UI listeners of a video's player; each is added once. */
open class PlayerListenerHolder {
    val listeners = CopyOnWriteArrayList<OnUIPlayListener>()

    fun addListener(listener: OnUIPlayListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: OnUIPlayListener) {
        listeners.remove(listener)
    }
}
