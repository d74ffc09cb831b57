package shared

import kotlinx.coroutines.flow.MutableStateFlow

/** Set when the default Gecko resources must not be downloaded at app launch. */
object GeckoDownloadFlag {
    @JvmField
    val skipDownload = MutableStateFlow<Boolean?>(null)
}
