package com.ss.android.ugc.aweme.bizmodule.serviceimpl

/**
 * The nearby (same-city) page's service as other pages ask it. The nearby tab's skylight (the
 * row of live and shop entries over its feed) is not part of this app, so it never shows.
 */
class NearbyServiceImpl private constructor() {
    fun isNearbySkylightShowing(): Boolean = false

    companion object {
        private val INSTANCE = NearbyServiceImpl()

        @JvmStatic
        fun getNearbyService(): NearbyServiceImpl = INSTANCE
    }
}
