package com.ss.android.ugc.aweme.discover.viewmodel

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * How the search page was entered, kept per activity: the item it was opened from, whether the
 * keyboard should not pop up by itself, and whether back should be handled by search first.
 */
class SearchEnterViewModel : ViewModel() {
    /** What the search page was opened with. */
    class Config(
        @JvmField val awemeId: String?,
        @JvmField val skipAutoShowKeyboard: Boolean = false,
        @JvmField val interceptBack: Boolean = false,
    )

    var config: Config? = null
    var lifecycleCallbacksInited = false
        private set

    companion object {
        private fun of(activity: Activity?): SearchEnterViewModel? =
            (activity as? FragmentActivity)?.let { ViewModelProvider(it).get(SearchEnterViewModel::class.java) }

        @JvmStatic
        fun findConfig(activity: Activity?): Config? = of(activity)?.config

        @JvmStatic
        fun setConfig(activity: FragmentActivity, config: Config?) {
            of(activity)?.config = config
        }

        @JvmStatic
        fun shouldSkipAutoShow(activity: Activity?): Boolean = findConfig(activity)?.skipAutoShowKeyboard == true

        @JvmStatic
        fun shouldInterceptBack(activity: Activity?): Boolean = findConfig(activity)?.interceptBack == true

        @JvmStatic
        fun initLifecycleCallbacks(activity: Activity?) {
            of(activity)?.lifecycleCallbacksInited = true
        }
    }
}
