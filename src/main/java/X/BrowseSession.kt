package X

import com.ss.cast.source.api.ByteCastSource
import java.lang.ref.WeakReference

/**
 * The cast browse of multi-device resume: the cast source (none in this build), what a browse
 * looks for, the devices found so far and the listener that hears them (held weakly).
 */
object BrowseSession {
    @JvmField
    var listenerRef: WeakReference<BrowseListener>? = null

    @JvmField
    val sourceLazy: Lazy<ByteCastSource?> = lazy { null }

    @JvmField
    val browseOption = ByteCastSource.BrowseOption()

    @JvmField
    val foundDevices: MutableList<BrowseDevice> = ArrayList()
}
