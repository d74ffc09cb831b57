/*
 * Collects several kinds of main-page navigation events into one string callback. attach registers
 * observers for top-tab switches, page selection, bottom-tab changes, nearby column mode,
 * friend-tab changes and recommended-feed column mode. Each observer passes a fixed label naming
 * its event to notifyChange, which forwards it to changeCallback. attach returns early for
 * activities that are not IMainActivity, and for the activity already held.
 */
package com.ss.android.ugc.aweme.homepage.commonsubscribe.impl

import X.TabChangeListenerAdapter
import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.familiar.service.FamiliarTabService
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.homepage.api.interaction.ScrollSwitchStateManager
import com.ss.android.ugc.aweme.homepage.controller.HomePageControllerServiceProxy
import com.ss.android.ugc.aweme.main.IMainActivity
import com.ss.android.ugc.aweme.main.TabChangeManager
import java.lang.ref.WeakReference
import com.ss.android.ugc.aweme.compat.nullable.Observer as NullableObserver

/**
 * 页面切换的监听
 */
class MainPageChangeProxy {

    /**
     * Held weakly so this proxy does not keep the activity alive.
     */
    var activityRef: WeakReference<FragmentActivity>? = null
    var changeCallback: ((String) -> Unit)? = null

    fun notifyChange(pageName: String) {
        changeCallback?.invoke(pageName)
    }

    fun attach(activity: FragmentActivity, callback: ((String) -> Unit)?) {
        if (activity !is IMainActivity) return
        // The check compares against the held referent, so a repeated attach to the same activity
        // registers no second set of observers and keeps the earlier callback.
        if (activityRef?.get() == activity) return

        activityRef?.clear()
        activityRef = WeakReference<FragmentActivity>(activity)
        changeCallback = callback

        // The position is ignored by both observers; only the fact that a switch happened is
        // reported.
        ScrollSwitchStateManager.get(activity)?.also { scrollMgr ->
            scrollMgr.observeTopTabSwitch(activity) { position ->
                notifyChange("顶tab切换")
            }
            scrollMgr.observePageSelected(activity) { position ->
                notifyChange("feed页、侧边栏、个人详情页切换")
            }
        }

        // The adapter receives this proxy itself rather than the callback.
        TabChangeManager.get(activity)?.also { tabMgr ->
            tabMgr.addListener(TabChangeListenerAdapter(this@MainPageChangeProxy))
        }

        NearbyService.observeNearbyColumnChange(activity, NullableObserver {
            notifyChange("同城tab单双列切换")
        })

        // Only non-null values lead to a notification; a null emission is dropped.
        FamiliarTabService.baseService().observeFriendTabChange(activity, NullableObserver {
            if (it != null) {
                notifyChange("朋友tab切换")
            }
        })

        HomePageControllerServiceProxy.observeFeedColumnChange(activity, NullableObserver {
            notifyChange("推荐单双列切换")
        })
    }
}
