package com.ss.android.ugc.aweme.projectscreen_api.api

import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.framework.services.ServiceManager

/**
 * The screen-cast (projection) service: whether casting is possible, the cast session's view
 * model, and the progress sync that keeps the cast device on the feed's position. It is the
 * registered implementation, or, with no projection module in the app, one with no session.
 */
interface ICastService {
    /** The cast session's view model, or null with no session. */
    fun getViewModel(): ViewModel?

    fun isCastSupported(): Boolean

    /** Sends the playing item's progress to the cast device. */
    fun syncProgress()

    companion object {
        @JvmStatic
        fun getInstance(): ICastService =
            ServiceManager.get().getService(ICastService::class.java) ?: NoCastService

        @JvmStatic
        fun get(): ICastService = getInstance()
    }
}

/** No projection module: casting is unsupported and there is no session to sync. */
private object NoCastService : ICastService {
    override fun getViewModel(): ViewModel? = null

    override fun isCastSupported(): Boolean = false

    override fun syncProgress() {
    }
}
