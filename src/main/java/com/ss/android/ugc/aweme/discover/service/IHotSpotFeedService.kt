package com.ss.android.ugc.aweme.discover.service

import com.ss.android.ugc.aweme.framework.services.ServiceManager

/**
 * The hot-spot feed (the pad's hot tab) as other pages ask it: whether its skylight shows. The
 * implementation is the one in META-INF/services; without one there is no hot-spot feed, and no
 * skylight on show.
 */
interface IHotSpotFeedService {
    val isSkylightShowing: Boolean

    companion object {
        private val NONE = object : IHotSpotFeedService {
            override val isSkylightShowing: Boolean = false
        }

        @JvmStatic
        fun getInst(): IHotSpotFeedService = ServiceManager.get().getService(IHotSpotFeedService::class.java) ?: NONE
    }
}
