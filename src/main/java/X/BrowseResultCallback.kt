package X

import com.ss.cast.source.api.ByteCastSource

/** The cast source's result listener: a browse result goes to the session's listener while it lives. */
object BrowseResultCallback : ByteCastSource.BrowseResultListener {
    override fun onBrowseResult(result: Any?) {
        if (result is BrowseResult) {
            BrowseSession.listenerRef?.get()?.onDevicesFound(result)
        }
    }
}
