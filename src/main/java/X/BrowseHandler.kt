package X

import com.ss.cast.source.api.ByteCastSource

/** Ends a running browse on the cast source. */
class BrowseHandler {
    fun stopBrowse() {
        (BrowseSession.sourceLazy.value as ByteCastSource?)?.stopBrowse()
    }
}
