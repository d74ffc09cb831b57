package com.ss.android.ugc.aweme.bizmodule.diamond.api

/** Requests the nearby page's settings (its diamond area) and tells its listeners how it went. */
interface INearbyDiamondRequestor {

    /**
     * Hears one settings request end. [E20] and [FH] are the calls the requestor makes; by default
     * they hand on to [onResponse] and [onError].
     */
    interface INearbyDiamondRequestListener {
        fun onResponse(response: NearbySettingResponse) {
        }

        fun onError(e: Exception) {
        }

        fun E20(result: NearbySettingResponse) {
            onResponse(result)
        }

        fun FH(e: Exception) {
            onError(e)
        }
    }
}
