package com.ss.android.ugc.aweme.projectscreen_api.api

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt

/**
 * The screen-cast module as the feed sees it: whether casting is supported, the cast session's view
 * model, and syncing the cast's play progress. With no cast module registered (no cast devices here)
 * casting is unsupported, there is no session and there is nothing to sync.
 */
interface ICastService {
    fun isCastSupported(): Boolean = false

    /** The running cast session's view model, or null when none is running. */
    fun getViewModel(): Any? = null

    fun syncProgress() {
    }

    companion object {
        private val none = object : ICastService {}

        @JvmStatic
        fun get(): ICastService = ServiceManagerExt.getOrNull(ICastService::class.java) ?: none

        @JvmStatic
        fun getInstance(): ICastService = get()
    }
}
