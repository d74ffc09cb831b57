/*
 * Builds suspend lambdas for a permission dialog, a settings fetch and background-play feeds. The
 * dialog lambda waits 10 ms, reports BACK_PRESSED to the dialog's listener, then dismisses the
 * dialog. The settings lambda fetches over the network, stores the data in two places, then
 * switches to Dispatchers.Main and calls ASLambdaS195S0100000_1 with 77 after success or 78 after
 * failure. The two feed lambdas share BgPlayAwemeRecommendFlow state: load-more appends a page and
 * clears loadJob, while refresh zeroes both cursors, cancels an active loadJob, appends a page and
 * sets refreshed. Neither feed lambda reads requestParams.
 */
package kotlin.coroutines.jvm.internal

import X.FamiliarApi
import X.FamiliarSettingsHolder
import X.FeedItemListUtil

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.app.api.Api
import com.ss.android.ugc.aweme.back_ground_play.datasource.BgPlayAwemeFlow
import com.ss.android.ugc.aweme.back_ground_play.datasource.BgPlayAwemeRecommendFlow
import com.ss.android.ugc.aweme.familiar.api.SocialFamiliarSettingData
import com.ss.android.ugc.aweme.familiar.service.FamiliarService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.privacy.permissionpanel.PermissionDialogExitWay
import com.ss.android.ugc.aweme.privacy.permissions.panel.PermissionDialog
import com.ss.android.ugc.aweme.utils.compactInPlace

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Dismisses the permission dialog as if the back key had been pressed. */
fun dismissPermissionDialogLambda(dialog: PermissionDialog): suspend CoroutineScope.() -> Unit = {
    delay(10L)
    dialog.dialogListener?.onDismiss(PermissionDialogExitWay.BACK_PRESSED)
    try {
        // The listener is notified before the dismiss, so it still hears about the exit even when
        // dismiss throws, and that exception is swallowed.
        dialog.dismissAllowingStateLoss()
    } catch (e: Exception) {
        // The dialog may already be detached; nothing to do then.
    }
}

/** Fetches the familiar settings and runs the success or failure callback on the main thread. */
fun fetchFamiliarSettingsLambda(callback: Function1<*, *>): suspend CoroutineScope.() -> Unit = {
    try {
        // A new API instance is built on every call.
        val api: FamiliarApi = RetrofitFactory.getInstance(false).createBuilder(Api.API_URL_PREFIX_SI).build()
            .create(FamiliarApi::class.java)
        val data: SocialFamiliarSettingData = api.fetchFamiliarSettings()
        ALog.i("PromotionTaskManager", "fetchFamiliarSettings success")
        // Both stores are updated before any callback runs.
        FamiliarSettingsHolder.updateSettings(data.getFamiliarSettings())
        FamiliarService.INSTANCE.getSocialFamiliarSettingsManager().updateSettingData(data)
        // Exceptions thrown by the fetch or by either update land in the catch branch.
        withContext(
            Dispatchers.Main,
            ASLambdaS195S0100000_1(callback, null, 77) as suspend CoroutineScope.() -> Unit
        )
    } catch (e: Exception) {
        // The failure path logs only a fixed message and never the exception.
        ALog.i("PromotionTaskManager", "fetchFamiliarSettings failed")
        withContext(
            Dispatchers.Main,
            ASLambdaS195S0100000_1(callback, null, 78) as suspend CoroutineScope.() -> Unit
        )
    }
}

/** Loads the next page of recommended awemes for background play. */
fun loadMoreRecommendLambda(requestParams: HashMap<*, *>): suspend CoroutineScope.() -> Unit = {
    val feedItemList = BgPlayAwemeRecommendFlow.fetchRecommendFeed()
    if (feedItemList != null) {
        // The list is processed before its items are read.
        FeedItemListUtil.process(feedItemList)
        val flow: BgPlayAwemeFlow = BgPlayAwemeRecommendFlow
        // When itemsP is null or compaction gives null, nothing is appended.
        val items = feedItemList.itemsP?.compactInPlace()
        if (items != null) {
            (flow.awemeList as ArrayList<Aweme>).addAll(items)
        }
        // loadJob is cleared only when a page arrived; after a null feed it stays set.
        flow.loadJob = null
    }
}

/** Resets the cursors and loads the first page of recommended awemes for background play. */
fun refreshRecommendLambda(requestParams: HashMap<*, *>): suspend CoroutineScope.() -> Unit = {
    BgPlayAwemeRecommendFlow.minCursor = 0L
    BgPlayAwemeRecommendFlow.maxCursor = 0L
    val feedItemList = BgPlayAwemeRecommendFlow.fetchRecommendFeed()
    if (feedItemList != null) {
        FeedItemListUtil.process(feedItemList)
        val flow: BgPlayAwemeFlow = BgPlayAwemeRecommendFlow
        // An active loadJob is cancelled before this page's items are appended.
        if (flow.loadJob?.isActive == true) {
            flow.loadJob?.cancel()
        }
        val items = feedItemList.itemsP
        if (items != null) {
            // This mirrors load-more, with null checks on both the list and the compacted result.
            val compacted = items.compactInPlace()
            if (compacted != null) {
                (flow.awemeList as ArrayList<Aweme>).addAll(compacted)
            }
        }
        // refreshed is set only when the feed was non-null.
        flow.refreshed = true
    }
}
