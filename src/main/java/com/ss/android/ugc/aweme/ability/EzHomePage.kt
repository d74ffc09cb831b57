package com.ss.android.ugc.aweme.ability

import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.api.tab.ability.IHomeTabAbilityCommon
import com.ss.android.ugc.aweme.utils.ActivityStack

/**
 * The home screen's abilities, looked up on the main activity (the one that is an IMainActivity):
 * its top and bottom tab bars, and the activity as lifecycle owner.
 */
object EzHomePage {
    /** Ability classes by role: the top and the bottom tab bar bind under these. */
    interface TopTab : IHomeTabAbilityCommon
    interface BottomTab : IHomeTabAbilityCommon

    fun getMainActivityLifecycleOwner(): LifecycleOwner? = ActivityStack.getMainActivity() as? LifecycleOwner

    @JvmStatic
    fun getTopTabAbility(): IHomeTabAbilityCommon? =
        AbilityManager.get(TopTab::class.java, ActivityStack.getMainActivity())

    @JvmStatic
    fun getBottomTabAbility(): IHomeTabAbilityCommon? =
        AbilityManager.get(BottomTab::class.java, ActivityStack.getMainActivity())
}
