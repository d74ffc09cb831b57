package com.ss.android.ugc.aweme.familiar.service

import android.app.Activity
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.main.IMainActivity

/** The familiar (friends) tab of the main page, as other modules ask it. */
object FamiliarTabService {
    /** The bottom tab's name of the familiar tab. */
    const val TAB_NAME = "homepage_familiar"

    interface IFamiliarTabBaseService {
        /** The activity is the main page with the familiar tab on show. */
        fun isUnderFamiliarTab(activity: Activity?): Boolean
    }

    private val base = object : IFamiliarTabBaseService {
        override fun isUnderFamiliarTab(activity: Activity?): Boolean =
            activity is IMainActivity && EzHomePage.getBottomTabAbility()?.currentShowTab(true) == TAB_NAME
    }

    @JvmStatic
    fun baseService(): IFamiliarTabBaseService = base
}
