/*
 * Tells the toast system whether the main activity's current state should be exempted. A disabled
 * main flag, a current tab listed in the scene config's exempted ids, or a failed
 * ToastLogger.isAllowed check each exempt at once. Otherwise the answer is whether the current
 * tab's skylight is showing.
 */
package com.ss.android.ugc.aweme.homepage.toast.sceneexempted

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.model.FeatureFlags3
import app.model.PageType
import app.model.ToastLogger
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.api.IToastSceneExemptedService
import com.ss.android.ugc.aweme.bizmodule.serviceimpl.NearbyServiceImpl
import com.ss.android.ugc.aweme.discover.service.IHotSpotFeedService
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.aweme.service.FollowFeedService

class MainActivitySceneExemptedService: IToastSceneExemptedService {
    override val sceneId: String = "MainActivitySceneExemptedService"
    override val exemptedScenes: List<PageType> = listOf(PageType.MainActivity)

    override fun isSceneExempted(activity: Activity): Boolean {
        if (!FeatureFlags3.mainEnabledFlag.value) {
            ToastLogger.log("main not enable")
            return true
        }
        // With no bottom tab ability the id is empty. It then matches no named tab below and is
        // exempted only if the config lists an empty id.
        val currentTabId = EzHomePage.getBottomTabAbility()?.currentFinalTabId ?: ""
        FeatureFlags3.sceneConfigFlag.value?.run {
            val exemptedTabIds = this.exemptedTabIds()
            if (exemptedTabIds?.contains(currentTabId) == true) {
                ToastLogger.log("disable currentTabId:$currentTabId")
                return true
            }
        }

        val fragmentActivity = activity as? FragmentActivity
        if (!ToastLogger.isAllowed(fragmentActivity, { message -> ToastLogger.log(message) })) return true
        val value = when (currentTabId) {
            // 关注
            "homepage_follow" -> {
                // The follow tab needs a FragmentActivity. If the cast fails, the method reports
                // not exempted.
                fragmentActivity
                    ?: return false
                FollowFeedService.isFollowSkylightShowing(fragmentActivity)
            }

            // 同城
            "homepage_nearby" -> {
                NearbyServiceImpl.getNearbyService().isNearbySkylightShowing()
            }

            // pad热点
            "homepage_pad_hot" -> {
                IHotSpotFeedService.getInst().isSkylightShowing
            }

            // live
            "homepage_tablive" -> {
                LiveOuterService.getLiveService().isSkylightShowing
            }

            else -> false
        }

        if (value) {
            ToastLogger.log("${currentTabId} skylight showing.")
        }
        return value
    }
}
