/*
 * Loads downloaded videos into the fragment's adapter, then sets its footer and status view. It
 * may first add one recent video, with an optional title above it. Next it adds a page of videos,
 * with a one-time section title, and records mix videos in mixAwemes by mix id. Whether
 * loadedAwemes grew during the call picks between the empty state and the footer. A separate
 * extension enables, disables or keeps an offline task by button type.
 */
package kotlin.coroutines.jvm.internal

import app.DownloadCenterSettings
import app.DownloadCenterTracker
import app.DownloadedAwemeRepository
import app.DownloadedLayoutListener
import app.DownloadedListItem
import app.DownloadedTitle
import app.MixHelper
import app.OfflineTaskManagers
import app.ViewTreeObserverHooks

import com.bytedance.dux.tools.makeGone
import com.bytedance.dux.tools.makeVisible
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.fragment.DownloadedFragmentV2
import com.ss.android.ugc.aweme.feed.long_press_panel.panelconfig.api.LPPModuleStruct

/**
 * isLoading is true for the whole load and reset only at the end, so the rest of the fragment can
 * see a load is running.
 */
suspend fun DownloadedFragmentV2.loadDownloadedAwemes() {
    isLoading = true
    val lastSize = loadedAwemes.size
    val recentAwemes = DownloadedAwemeRepository.loadRecent(0L, 3)
    // Only the first recent item that has an aweme id is shown on top
    val item = recentAwemes.firstOrNull {
        val aid = it.aweme.aid
        val isEmpty = aid == null || aid.length == 0
        !isEmpty
    }
    // The title goes in at the current end just before the recent item, so it is only ever added
    // when a recent item exists.
    if (item != null) {
        if (DownloadCenterSettings.showSectionTitles()) {
            downloadedAdapter().insertData(DownloadedListItem(5, DownloadedTitle(getString(2131835864))), downloadedAdapter().itemCount)
        }
        val recentItem = DownloadedListItem(2, item)
        downloadedAdapter().insertData(recentItem, downloadedAdapter().itemCount)
    }
    // The arguments are fixed, so each call requests a page with the same parameters.
    val pageAwemes = DownloadedAwemeRepository.loadPage(10, Long.MAX_VALUE, emptyList())
    val items = pageAwemes.map { awemeWrapper ->
        val awemeModel = awemeWrapper.aweme
        if (MixHelper.isMix(awemeModel)) {
            // A later item with the same mix id replaces the earlier entry in mixAwemes.
            mixAwemes.put(awemeModel.mixId, awemeModel)
            DownloadedListItem(1, awemeModel)
        } else {
            DownloadedListItem(0, awemeModel)
        }
    }
    if (!items.isEmpty()) {
        val recyclerView = listView()
        if (recyclerView != null) {
            ViewTreeObserverHooks.addListener(recyclerView.viewTreeObserver, DownloadedLayoutListener(recyclerView, this))
        }
        // The start is taken before the optional title is added, so the range covers the title
        // too: 4 existing rows, a new title and 10 items give insert at 4 with count 11.
        val insertStart = downloadedAdapter().data.size
        if (DownloadCenterSettings.showSectionTitles()) {
            val data = downloadedAdapter().data
            // The section title (type 6) is added only once
            if (data != null && data.none { it.type == 6 }) {
                val data1 = downloadedAdapter().data
                val title = getString(2131835862)
                DownloadCenterTracker.onHistoryTitleShown()
                data1.add(DownloadedListItem(6, DownloadedTitle(title)))
            }
        }
        downloadedAdapter().data.addAll(items)
        val insertedCount = downloadedAdapter().data.size - insertStart
        downloadedAdapter().notifyItemRangeInserted(insertStart, insertedCount)
        onItemsInserted()
    }
    // If loadedAwemes did not grow during this call, the repository's hasMore decides between the
    // empty status and allowing more loading.
    if (loadedAwemes.size <= lastSize) {
        if (!DownloadedAwemeRepository.hasMore()) {
            statusView?.let {
                makeVisible(it)
            }
            statusView?.showEmpty()
            downloadedAdapter().setHasMore(false)
        } else {
            downloadedAdapter().setHasMore(true)
        }
    } else {
        statusView?.let {
            makeGone(it)
        }
        downloadedAdapter().setShowFooter(true)
        downloadedAdapter().setHasMore(true)
    }

    isLoading = false
}

/**
 * Button type 0 enables and resets the task, 1 disables it, and any other value changes nothing,
 * but the task is still written back. A null task key is looked up as an empty string.
 */
suspend fun LPPModuleStruct.cancelOfflineTask(buttonType: Int) {
    val manager = OfflineTaskManagers.get()
    val task = manager.getTask(getTaskKey() ?: "")
    if (buttonType != 0) {
        if (buttonType == 1) {
            task.markDisabled()
        }
    } else {
        task.markEnabled()
        task.resetState()
    }
    manager.updateTask(task)
}
