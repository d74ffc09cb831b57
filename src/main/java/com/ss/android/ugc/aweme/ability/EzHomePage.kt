package com.ss.android.ugc.aweme.ability

import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.api.tab.ability.IHomeTabAbilityCommon
import com.ss.android.ugc.aweme.api.tab.ability.IMPFPageAbility
import com.ss.android.ugc.aweme.api.tab.ability.IMPFTabChangeAbility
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

    /** The main activity, as lifecycle owner: where the home page's abilities bind. */
    @JvmStatic
    val lifecycleOwner: LifecycleOwner?
        get() = getMainActivityLifecycleOwner()

    /** Whether the ez home page shows, as the ability the home page binds. */
    interface HomeState {
        fun isShowing(): Boolean
    }

    /** Shows a nearby guide bubble on the home page's tab, and tells the callback whether it showed. */
    interface EzHomeBubbleHandler {
        fun showGuide(builder: X.EventBuilder, callback: X.ShowCallback)
    }

    /** The home page's bubble handler; null when no home page bound one. */
    @JvmStatic
    fun getEzHomeBubbleHandler(): EzHomeBubbleHandler? =
        AbilityManager.get(EzHomeBubbleHandler::class.java, ActivityStack.getMainActivity())

    /** The home page's state; null when no home page bound one. */
    @JvmStatic
    fun getHomeState(): HomeState? = AbilityManager.get(HomeState::class.java, ActivityStack.getMainActivity())

    @JvmStatic
    fun getTopTabAbility(): IHomeTabAbilityCommon? =
        AbilityManager.get(TopTab::class.java, ActivityStack.getMainActivity())

    @JvmStatic
    fun getBottomTabAbility(): IHomeTabAbilityCommon? =
        AbilityManager.get(BottomTab::class.java, ActivityStack.getMainActivity())

    /** The main page's bottom tab switches; null when no home page bound them. */
    @JvmStatic
    fun getMPFTabChangeAbility(): IMPFTabChangeAbility? =
        AbilityManager.get(IMPFTabChangeAbility::class.java, ActivityStack.getMainActivity())

    /** The main page's state; null when no home page bound it. */
    @JvmStatic
    fun getIMPFPageAbility(): IMPFPageAbility? =
        AbilityManager.get(IMPFPageAbility::class.java, ActivityStack.getMainActivity())
}
