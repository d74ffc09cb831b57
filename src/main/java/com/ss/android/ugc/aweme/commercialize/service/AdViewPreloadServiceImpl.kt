package com.ss.android.ugc.aweme.commercialize.service

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Hands out ad views by layout and scene. Nothing in this app inflates them ahead of time, so each
 * one is inflated when asked, with the activity's inflater.
 */
class AdViewPreloadServiceImpl {
    fun getPreloadView(activity: Activity, layoutId: Int, scene: String, parent: ViewGroup?, attach: Boolean, flags: Int): View? =
        LayoutInflater.from(activity).inflate(layoutId, parent, attach)

    companion object {
        private val service by lazy { AdViewPreloadServiceImpl() }

        @JvmStatic
        fun getInstance(): AdViewPreloadServiceImpl = service
    }
}
