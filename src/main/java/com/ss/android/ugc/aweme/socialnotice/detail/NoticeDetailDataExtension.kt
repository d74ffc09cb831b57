/*
 * Loads the content for a notice detail page by calling the aweme-detail API with values from the
 * feed param and the launching intent. refresh, loadMore and loadLatest each check their LoadState
 * flag, set it, and launch a coroutine on this scope with a NoticeErrorHandler. doRefresh builds
 * the request and turns the response into a list with one item or none. Coroutines run on the main
 * dispatcher under a SupervisorJob, and onDestroy cancels them all.
 */
package com.ss.android.ugc.aweme.socialnotice.detail

import X.AwemeDetailApiHolder
import X.LoadState
import X.NoticeErrorHandler
import X.ViewUtils2
import com.ss.android.ugc.aweme.detail.extensions.data.DetailFeedDataExtension
import com.ss.android.ugc.aweme.detail.operators.IDetailPageOperatorView
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.param.FeedParam
import com.ss.android.ugc.aweme.utils.permission.PermissionStateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class NoticeDetailDataExtension : DetailFeedDataExtension<FeedParam, Any?>(), CoroutineScope {

    /**
     * Main.immediate starts a launched block at once when the caller is already on the main
     * thread. SupervisorJob keeps one failed load from cancelling the others or the scope.
     */
    private val scopeContext: CoroutineContext = Dispatchers.Main.immediate + SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    /**
     * Sent as the page-size argument of queryAwemeDetail, although doRefresh returns at most one
     * item.
     */
    private val pageSize: Int = 90

    private val loadState = LoadState()
    override fun isRefreshing(): Boolean {
        return loadState.refreshing
    }

    override fun isLoadingMore(): Boolean {
        return loadState.loadingMore
    }

    override fun isLoadingLatest(): Boolean {
        return loadState.loadingLatest
    }

    /**
     * Both paging checks always report false, so the feed never expects further or newer pages
     * from this source.
     */
    override fun hasMore(): Boolean {
        return false
    }

    override fun hasLatest(): Boolean {
        return false
    }

    /**
     * Cancels the scope's SupervisorJob, which stops running loads. Anything launched after this
     * starts out already cancelled.
     */
    override fun onDestroy() {
        cancel();
    }

    override fun loadLatest() {
        // The flag is set before launching, so repeated calls are ignored while it stays set.
        if (loadState.loadingLatest) return
        loadState.loadingLatest = true
        // The three booleans passed to the handler differ per caller, with only the one matching
        // this operation set to true.
        launch(NoticeErrorHandler(this, false, false, true)) {
            loadLatestPage(this@NoticeDetailDataExtension)
        }
    }

    override fun loadMore() {
        if (loadState.loadingMore) return
        loadState.loadingMore = true
        launch(NoticeErrorHandler(this, false, true, false)) {
            loadMorePage(this@NoticeDetailDataExtension)
        }
    }

    override fun refresh() {
        if (loadState.refreshing) return
        loadState.refreshing = true
        launch(NoticeErrorHandler(this, true, false, false)) {
            refreshPage(this@NoticeDetailDataExtension);
        }
    }

    override fun onInit(view: IDetailPageOperatorView): Boolean {
        return super.onInit(view);
    }

    suspend fun doRefresh(): List<Aweme> {
        // Only a permission value of exactly 1 is sent as 1; any other value, such as 2, becomes
        // 0.
        val locationPermissionParam = if (PermissionStateUtils.getLocationPermissionParam() == 1) {
            1
        } else {
            0
        }

        val parseAid = detailFeedContext.feedParam;
        // Falls back to an empty string when the request params or the share_user_id entry are
        // null. The cast throws if the entry is a non-String value.
        val shareUserId = parseAid.awemeRequestParams?.let {
            ViewUtils2.getParam(it, "share_user_id") as String?
        } ?: "";
        // Both extras are null if the activity has no intent, and a missing notice_biz_id extra
        // gives 0.
        val noitiRid = detailFeedContext.activity.intent?.getStringExtra(
            "notice_id"
        )
        val noticeBizId = detailFeedContext.activity.intent?.getLongExtra(
            "notice_biz_id", 0
        )
        // oringinType is sent when it is non-null, otherwise eventType. The isStory and
        // isFromMessage booleans are sent as 1 or 0.
        val detailResponse = AwemeDetailApiHolder.api.queryAwemeDetail(
            parseAid.aid, noitiRid,
            noticeBizId, parseAid.oringinType ?: parseAid.eventType, pageSize,
            if (parseAid.isStory) 1 else 0, locationPermissionParam, parseAid.awemeType,
            parseAid.collectFeedback, if (parseAid.isFromMessage) 1 else 0, 0,
            parseAid.subScene, shareUserId, ""
        )
        // A returned aweme wins. Otherwise a blank Aweme carries the filterDetail and its aid, or
        // an empty aid when that is null. When the response has neither, the list is empty.
        return when {
            detailResponse.aweme != null -> {
                listOf(detailResponse.aweme!!)
            }
            detailResponse.filterDetail != null -> {
                val aweme = Aweme()
                val filterDetail = detailResponse.filterDetail
                aweme.aid = filterDetail!!.aid ?: ""
                aweme.filterDetail = detailResponse.filterDetail
                listOf(aweme)
            }
            else -> {
                listOf()
            }
        }
    }
}
