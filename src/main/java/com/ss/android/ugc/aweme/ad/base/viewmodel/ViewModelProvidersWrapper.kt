package com.ss.android.ugc.aweme.ad.base.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The view-model provider of a fragment, as the ad and feed code asks for it. */
object ViewModelProvidersWrapper {
    @JvmStatic
    fun of(fragment: Fragment): ViewModelProvider = ViewModelProvider(fragment)

    /** The provider of a fragment that may be absent: null without one. */
    @JvmStatic
    @JvmName("ofNullable")
    fun of(fragment: Fragment?): ViewModelProvider? = fragment?.let { ViewModelProvider(it) }
}
