package com.ss.android.ugc.aweme.pad_api.business.tab

/** A pad's bottom tab bar: whether it shows. The app runs no pad bottom tab, so it never shows. */
interface IPadBottomTabService {
    fun isBottomTabShowing(): Boolean

    companion object {
        private val none = object : IPadBottomTabService {
            override fun isBottomTabShowing(): Boolean = false
        }

        @JvmStatic
        fun get(): IPadBottomTabService = none
    }
}
