/*
 * Suspend helpers that each carry out one step of a screen's coroutine work. They count and look
 * up offline download entries, emit follow status, fetch a search hint, delete local or imported
 * music, save a cropped screenshot, merge header avatars, and refresh the downloading, compilation
 * and watch-later lists. Most of them move blocking work onto CommonUtils.ioDispatcher() or
 * Dispatchers.Main through withContext, then update views, adapters or view models back on the
 * caller's dispatcher. The helpers keep no state of their own; they read and write fields of the
 * objects passed in and singletons such as OfflineDownloadManager.
 */
package kotlin.coroutines.jvm.internal

import common.BitmapLoadCallback
import common.CommonUtils
import common.CompilationItemComparator
import common.CompilationPanelLauncher
import common.CompilationPanelParams
import common.CompilationPreloadExperiment
import common.CompilationPreloader
import common.DiffUpdater
import common.DownloadingListLayoutListener
import common.LocalMusic
import common.OfflineDownloadManager
import common.OfflineItemStore
import common.PrivacyCerts
import common.WatchLaterItem

import Y.ACallableS15S1100000_1

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil

import bolts.Task

import com.bytedance.android.ug.saveBitmap
import com.bytedance.dux.tools.makeGone
import com.bytedance.dux.tools.makeVisible
import com.bytedance.lighten.core.Lighten
import com.bytedance.locallife.groupon.service.HostGrouponSearchBarService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.choosemusic.fragment.ChooseMusicFragment
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.detail.extensions.data.CommonDataExtension
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.OfflineDownloadCenterActivity
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.adapter.DownloadedAdapter
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.adapter.DownloadingAdapter
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.fragment.DownloadingFragment
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.managerv2.OfflineDownloadItemEntity
import com.ss.android.ugc.aweme.feed.cocreate.CoCreateVM
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.homepage.LPPFeedShareBgPlayModule
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelHeaderTipsModule
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.feed.screenshot_panel.popup_item.biz.SSPPublishItemModel
import com.ss.android.ugc.aweme.im.service.model.IMContact
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.ImportMediaListView
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.sidebar.component.watchlater.WatchLaterComponent

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.ALambdaS216S0100000_3
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Delegates straight to the store's DAO; state and the optional item list pass through unchanged,
 * so a null list is left for the DAO to handle.
 */
internal suspend fun lookupMixCount(store: OfflineItemStore, state: Int, items: MutableList<OfflineDownloadItemEntity>?): Int = store.getDao().queryCount(state, items)

/**
 * emit may suspend until the flow accepts the value, so the caller can pause here.
 */
internal suspend fun emitFollowStatus(viewModel: CoCreateVM, status: FollowStatus) { viewModel.followStatusFlow.emit(status) }

/**
 * The hint is written into the shared Ref so the launching code can read it after this returns; a
 * null hint becomes an empty string, so the element is never null afterwards.
 */
internal suspend fun fetchGrouponSearchHint(hintRef: Ref.ObjectRef<Any>) { hintRef.element = HostGrouponSearchBarService.getSearchHint(NearbyPageType.PAGE_GROUP_BUY, "groupon_homepage_search") ?: "" }

internal suspend fun reportDownloadingCount(fragment: DownloadingFragment) {
                        // The count is read before the background task starts, so the task gets
                        // the value at call time.
                        val count = OfflineDownloadManager.getDownloadingCount()
                        // enterFrom is null when the fragment is not attached to an
                        // OfflineDownloadCenterActivity.
                        val enterFrom = (fragment.activity as? OfflineDownloadCenterActivity)?.enterFrom
                        Task.callInBackground(ACallableS15S1100000_1(count, enterFrom, 5))
                    }

internal suspend fun showLifecycleHeader(module: LPPFeedShareBgPlayModule, context: Context) {
                val lifecycle = module.getPanelContext().getActivity().lifecycle
                // repeatOnLifecycle starts the block each time the activity reaches RESUMED,
                // cancels it when the activity drops below that state, and suspends until the
                // lifecycle is destroyed, so this call does not return while the activity lives.
                lifecycle.repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    ASLambdaS153S0200000_3(module, context, null, 3) as suspend CoroutineScope.() -> Unit
                )
            }

/**
 * Turns the callback-based Lighten bitmap load into a suspend call; the coroutine stays suspended
 * until BitmapLoadCallback resumes the continuation, and if it never does, this call never
 * returns.
 */
internal suspend fun loadHeaderAvatarBitmap(module: LongPressPanelHeaderTipsModule, contact: IMContact): Bitmap? =
    suspendCoroutine { continuation ->
        val builder = Lighten.load(UrlModelConverter.convert(contact.displayAvatar))
        builder.with(module.getPanelContext().getActivity())
        // The caller id ends with the contact's display name, e.g. a name of abc gives
        // LPPHeaderTipsabc.
        builder.callerId("LPPHeaderTips${contact.displayName}")
        builder.loadBitmap(BitmapLoadCallback(continuation))
    }

internal suspend fun removeImportedMusic(view: ImportMediaListView, model: MusicBuzModel) {
                    // The delete runs on the IO dispatcher, and its Boolean result gates the UI
                    // update; a false result leaves both the list and the listener untouched.
                    if (withContext(
                            CommonUtils.ioDispatcher(),
                            ASLambdaS197S0100000_3(model, null, 17) as suspend CoroutineScope.() -> Boolean
                        )) {
                        val adapter = view.importMediaAdapter ?: throw UninitializedPropertyAccessException("")
                        // indexOf compares with equals and returns -1 when the model is already
                        // gone, in which case only the listener is told.
                        val indexOf = adapter.items.indexOf(model)
                        if (indexOf >= 0) {
                            adapter.notifyItemRemoved(indexOf)
                            adapter.items.removeAt(indexOf)
                        }
                        // The listener is called with the model whether or not it was found in the
                        // adapter.
                        view.itemListener?.onItemChanged(2, model)
                    }
                }

internal suspend fun saveCroppedScreenshot(model: SSPPublishItemModel, bitmap: Bitmap) {
        // Builds <cacheDir>/comment/cache/images/screen_shot_cropped.png, so every call targets
        // the same path.
        val savePath = StringBuilder().append(
            CommonUtils.getCacheDir(model.panelParams.getContext()).path
        ).append("/comment/cache/images")
            .append(File.separator).append("screen_shot_cropped.png").toString()
        // The PNG is written on the caller's dispatcher before the switch to Main, so the block
        // below only runs after saveBitmap returns.
        saveBitmap(Bitmap.CompressFormat.PNG, bitmap, PrivacyCerts.saveImageCert, savePath)
        withContext(
            Dispatchers.Main,
            ASLambdaS67S1100000_5(model, savePath, null, 7) as suspend CoroutineScope.() -> Any?
        )
    }

internal suspend fun trimLongPressImages(module: LongPressPanelHeaderTipsModule, images: List<Bitmap?>) {
            // Only the first three bitmaps are merged, and a shorter list is passed as it is; when
            // mergeAvatars returns null, the image view keeps its current picture.
            module.mergeAvatars(images.take(3))?.let { bitmap ->
                module.avatarImageView?.setImageBitmap(bitmap)
            }
        }

internal suspend fun refreshDiffUpdater(updater: DiffUpdater, callback: DiffUtil.Callback) {
                // The diff is computed on the IO dispatcher, and dispatchUpdatesTo runs after
                // withContext returns, back on the caller's dispatcher.
                val diffResult =
                    withContext(CommonUtils.ioDispatcher()) { DiffUtil.calculateDiff(callback) }
                diffResult.dispatchUpdatesTo(updater.adapter)
                // Clearing calculating only after the dispatch keeps the flag set for the whole
                // computation and dispatch.
                updater.calculating = false
                val isActive = updater.scope.isActive
                StringBuilder().append("calculate finish, isActive:")
                    .append(isActive)
                // Pending work is dispatched only while the updater's scope is still active; a
                // cancelled scope skips it.
                if (isActive) {
                    updater.dispatchPending()
                }
            }

internal suspend fun findFirstDownloadingItem(ids: List<String>, items: List<OfflineDownloadItemEntity>): OfflineDownloadItemEntity? {
        // Waits for the download manager to finish initializing before itemStore is read.
        OfflineDownloadManager.awaitInit()
        // Any Exception from the store query yields null, the same result as no match.
        return try {
            val store = OfflineDownloadManager.itemStore
            // Only the first entry of the query result is returned; an empty list gives null.
            withContext(
                CommonUtils.ioDispatcher(),
                ASLambdaS3S0302000_3(store, 1, ids, items, 1, null, 5) as suspend CoroutineScope.() -> List<OfflineDownloadItemEntity>
            ).firstOrNull()
        } catch (e: Exception) {
            null
        }
    }

/**
 * Takes the same steps with the same arguments as findFirstDownloadingItem, so both return the
 * same entry for the same input.
 */
internal suspend fun findFirstDownloadedItem(ids: List<String>, items: List<OfflineDownloadItemEntity>): OfflineDownloadItemEntity? {
        OfflineDownloadManager.awaitInit()
        return try {
            val store = OfflineDownloadManager.itemStore
            withContext(
                CommonUtils.ioDispatcher(),
                ASLambdaS3S0302000_3(store, 1, ids, items, 1, null, 5) as suspend CoroutineScope.() -> List<OfflineDownloadItemEntity>
            ).firstOrNull()
        } catch (e: Exception) {
            null
        }
    }

internal suspend fun removeMusicFromChooser(fragment: ChooseMusicFragment, music: LocalMusic) {
                        // The delete runs on the IO dispatcher; only a true result removes the
                        // song and notifies the view model.
                        if (withContext(
                                CommonUtils.ioDispatcher(),
                                ASLambdaS197S0100000_3(music, null, 7) as suspend CoroutineScope.() -> Boolean
                            )) {
                            val musicList = fragment.getMusicViewModel().localMusicState.musicList
                            if (musicList != null) {
                                // remove drops only the first equal entry; a null list is skipped,
                                // but the notification below still fires.
                                musicList.remove(music)
                            }
                            fragment.getMusicViewModel().notifyLocalMusicChanged(false)
                        }
                    }

/**
 * The load runs first, and its result is then wrapped by buildFullLoadLatestData; both calls run
 * in order on the caller's context.
 */
internal suspend fun loadLatestCommonData(extension: CommonDataExtension): Any = extension.buildFullLoadLatestData(extension.doLoadLatest())

internal suspend fun loadMoreCommonData(extension: CommonDataExtension): Any = extension.buildFullLoadMoreData(extension.doLoadMore())

internal suspend fun openCompilationFromAweme(aweme: Aweme, holder: DownloadedAdapter.CompilationVideoItemViewHolder) {
            val mixId = aweme.getMixId()
            // Downloaded items of the same mix are ordered by CompilationItemComparator before
            // they are handed to the panel.
            val sortedWith = OfflineDownloadManager.getDownloadedItemsByMixId(mixId)
                .sortedWith(CompilationItemComparator())
            val context = holder.itemView.getContext()
            val params = CompilationPanelParams()
            aweme.getMixId()
            CompilationPreloadExperiment.getSettings().load()
            // Preloading happens before the panel opens and only when the experiment is enabled.
            if (CompilationPreloadExperiment.isEnabled()) {
                CompilationPreloader.preload(aweme.getMixId())
            }
            CompilationPanelLauncher.open(
                context,
                params,
                aweme,
                sortedWith,
                16
            )
        }

internal suspend fun loadDownloadingItems(fragment: DownloadingFragment, adapter: DownloadingAdapter) {
        // Each downloading entry is mapped to its item before the list is used.
        val aweme = OfflineDownloadManager.getDownloadingItems(0L, 10).map { it.item }
        // An empty result shows the status view's empty state; otherwise the status view is hidden
        // and a layout listener is attached to the recycler view.
        if (aweme.isEmpty()) {
            fragment.getStatusView()?.makeVisible()
            fragment.getStatusView()?.showEmpty()
        } else {
            fragment.getRecyclerView()?.let {
                CommonUtils.addOnGlobalLayoutListener(it.viewTreeObserver, DownloadingListLayoutListener(it, fragment))
            }
            fragment.getStatusView()?.makeGone()
        }
        // The fragment's list is replaced rather than appended to, and the adapter receives a
        // CopyOnWriteArrayList copy, so later changes to downloadingList do not reach the adapter
        // directly.
        fragment.downloadingList.clear()
        fragment.downloadingList.addAll(aweme)
        adapter.setData(CopyOnWriteArrayList(fragment.downloadingList))
        val offlineCenterVM = fragment.getOfflineCenterVM()
        if (offlineCenterVM != null) {
            offlineCenterVM.pageState?.setValue(2)
        }
        // onListUpdated runs last in both the empty and non-empty cases, after the data and page
        // state are set.
        fragment.onListUpdated()
    }

internal suspend fun refreshWatchLaterList(component: WatchLaterComponent) {
        // The items are fetched on the IO dispatcher and copied into a new mutable list on the
        // caller's context.
        val newWatchLaterItems = withContext(
            CommonUtils.ioDispatcher(),
            ASLambdaS49S0101000_3(component, null, 23) as suspend CoroutineScope.() -> Collection<Aweme>
        )
        component.awemeList = newWatchLaterItems.toMutableList()
        // The forward title and arrow appear once the list reaches maxShowCount; e.g. with
        // maxShowCount 5, a list of exactly 5 shows them even though nothing is cut off below.
        if (component.awemeList.size >= component.maxShowCount) {
            component.forwardTitleView?.makeVisible()
            component.forwardArrowView?.makeVisible()
            val newBuilder = EventMapBuilder.newBuilder()
            // The logged title is the view's text before the setText below changes it, or empty
            // when the view is null.
            newBuilder.appendParam("button_title", component.forwardTitleView?.text ?: "")
            MobClickHelper.onEventV3("watch_play_later_forward_button_show", newBuilder.builder())
            component.forwardTitleView?.setText(component.forwardTitleView?.context?.getString(2131830223))
        } else {
            component.forwardTitleView?.makeGone()
            component.forwardArrowView?.makeGone()
        }
        if (component.awemeList.isEmpty()) {
            component.isListEmpty = true
            component.onEmptyList()
        } else {
            // The shown list is capped at maxShowCount; e.g. 8 items with a cap of 5 give
            // subList(0, 5), a view of the first five rather than a copy.
            val sublist = if (component.awemeList.size > component.maxShowCount) {
                component.awemeList.subList(0, component.maxShowCount)
            } else {
                component.awemeList
            }
            component.showingList = sublist
            // With a maxShowCount of 0 the sublist is empty, and the adapter is left unchanged.
            if (sublist.isNotEmpty()) {
                val ret = sublist.mapTo(ArrayList()) { WatchLaterItem(it) }
                var skipAnim = false
                // The expand animation plays only on first fill, when the adapter is empty, the
                // content view is not VISIBLE (0) and there are items to show.
                if (component.adapter.getItems().isEmpty() && (component.getContentView()?.visibility != 0) && ret.size > 0) {
                    (component.getContentView() as? ViewGroup)?.let { container ->
                        if (component.awemeList.size > component.maxShowCount) {
                            // The animation variant follows the same size > maxShowCount test as
                            // the cap above.
                            component.playExpandAnimation(295, container, ALambdaS216S0100000_3(component, 712) as () -> Unit)
                        } else {
                            component.playExpandAnimation(172, container, ALambdaS216S0100000_3(component, 713) as () -> Unit)
                        }
                    }
                    skipAnim = true
                }
                // Without the animation, the content view is made visible directly and the
                // exposure handler is told.
                if (!skipAnim) {
                    component.getContentView()?.visibility = 0
                    component.exposureHandler?.onVisibilityChanged(true)
                }
                // The adapter and listDiffer receive the same new list, in that order.
                component.adapter.setItems(ret)
                component.listDiffer?.submitList(ret)
            }
        }
    }
