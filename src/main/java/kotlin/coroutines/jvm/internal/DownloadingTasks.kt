/*
 * Suspending helpers for an offline-download screen and a music import list. They forward batch
 * updates to the repository's dao, write a blank PNG file, refresh a list row after a background
 * step, keep the select-all checkbox and action view in step with the selection, pause every
 * download, and choose a storage dialog before continuing. The functions share no state through
 * this class. UI work in them (toast, adapter refresh, callbacks) runs after the background step
 * has returned.
 */
package kotlin.coroutines.jvm.internal

import app.AppUtils
import app.BpeaCerts
import app.DownloadLog
import app.OfflineDownloadDialogs
import app.OfflineDownloadManager
import app.OfflineDownloadRepository
import app.OfflineStorageConfig

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.bytedance.android.ug.saveBitmap
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.adapter.DownloadingAdapter
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.fragment.DownloadingFragment
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel
import com.ss.android.ugc.aweme.music.uipack.panel.list.tabs.ImportMediaListView

import java.io.File

import kotlin.jvm.internal.ALambdaS173S0200000_3
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadingTasks {

    @JvmName("trackBatch")
    suspend fun trackBatch(tracker: OfflineDownloadRepository, event: Int, count: Int, items: List<Any>?, extra: List<Any>?): Any? {
        // Whatever dao.updateItems returns is passed back unchanged; trackBatchAlt differs only by
        // calling updateItemsBatch.
        return tracker.dao.updateItems(event, count, items, extra)
    }

    @JvmName("trackBatchAlt")
    suspend fun trackBatchAlt(tracker: OfflineDownloadRepository, event: Int, count: Int, items: List<Any>?, extra: List<Any>?): Any? {
        return tracker.dao.updateItemsBatch(event, count, items, extra)
    }

    @JvmName("renderThumbnail")
    suspend fun renderThumbnail(width: Int, height: Int, outputFile: File, callback: (File?) -> Unit) {
        // Render a transparent bitmap and persist it as PNG; any failure reports null to the callback
        try {
            // ARGB_8888 keeps an alpha channel, so transparency survives into the PNG.
            val bitmap = AppUtils.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint().apply {
                color = 0 // Transparent background
            }
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            // Compress the rendered bitmap into the target file as PNG
            saveBitmap(
                Bitmap.CompressFormat.PNG,
                bitmap,
                BpeaCerts.saveFileCert,
                outputFile.absolutePath
            )
            // Success is judged by whether the file exists, not by any result from saveBitmap.
            if (outputFile.exists()) {
                callback(outputFile)
            } else {
                callback(null)
            }
        } catch (e: Throwable) {
            // Throwable is caught, so errors from bitmap creation or saving also end here; the
            // callback runs once on every path.
            callback(null)
        }
    }

    @JvmName("refreshImportList")
    suspend fun refreshImportList(
        model: ImportMediaListView,
        musicModel: MusicBuzModel,
        position: Int,
        ref: Ref.ObjectRef<*>
    ) {
        // Run the background step off the main thread, then refresh the changed row
        val saved = withContext(
            AppUtils.ioDispatcher(),
            ASLambdaS153S0200000_3(musicModel, ref, null, 6) as suspend CoroutineScope.() -> Boolean
        )
        // The Boolean returned by the background lambda decides the outcome: false shows a neutral
        // toast with a string resource and skips the row refresh and listener.
        if (!saved) {
            DmtToast.makeNeutralToast(
                model.context,
                2131827895
            ).show()
            return
        }
        // The row is redrawn before the listener hears event 3 for the same model.
        model.listAdapter.notifyItemChanged(position)
        model.itemEventListener?.onItemEvent(3, musicModel)
    }

    @JvmName("syncCheckAll")
    suspend fun syncCheckAll(recyclerData: DownloadingAdapter, fragment: DownloadingFragment, selectedSet: Set<*>, totalCount: Int) {
        if (recyclerData.selectAllMode) {
            val downloadingCount = OfflineDownloadManager.getDownloadingCount()
            // Every downloading item is excluded again -- leave select-all mode and clear selections
            if (downloadingCount > 0 && recyclerData.excludedItems.size == downloadingCount) {
                recyclerData.selectAllMode = false
                recyclerData.excludedItems.clear()
                recyclerData.selectedItems.clear()
                fragment.selectAllCheckBox?.setChecked(false)
                fragment.actionViewLazy.value?.isEnabled = false
                return
            }
        }
        // Determine whether the fragment's "select all" checkbox should be checked
        val allChecked = if (recyclerData.selectAllMode) {
            recyclerData.excludedItems.isEmpty()
        } else {
            totalCount > 0 && selectedSet.size >= totalCount
        }
        fragment.selectAllCheckBox?.setChecked(allChecked)
        // In select-all mode the action stays enabled whenever totalCount > 0, even while some
        // items are excluded.
        fragment.actionViewLazy.value?.isEnabled = if (recyclerData.selectAllMode) totalCount > 0 else selectedSet.isNotEmpty()
    }

    @JvmName("pauseAll")
    suspend fun pauseAll(downloadingList: List<Aweme>, reasonCode: Int, callback: () -> Unit) {
        // Pause the given items, then every other stored item not paused yet
        val pausedIds = ArrayList<String?>()
        for (aweme in downloadingList) {
            OfflineDownloadManager.changeDownloadState(aweme, reasonCode, "pause_all")
            pausedIds.add(aweme.aid)
        }
        // Any exception from the query is logged and yields an empty list, so only the given items
        // are paused, and the callback still runs.
        val additionalEntities = try {
            OfflineDownloadManager.repository.queryItems(0L, Integer.MAX_VALUE)
                .filter { it.awemeId !in pausedIds }
        } catch (e: Exception) {
            DownloadLog.logger.error(
                "OfflineDownloadRoom",
                "pauseAll fail. ${e.message}",
                null
            )
            emptyList()
        }
        for (entity in additionalEntities) {
            pausedIds.add(entity.awemeId)
            // Entities that toAweme maps to null are not paused, but their id is still recorded.
            OfflineDownloadManager.toAweme(entity)?.let { aweme ->
                OfflineDownloadManager.changeDownloadState(aweme, reasonCode, "pause_all")
            }
        }
        // The logged count covers only the extra entities from the repository, not
        // downloadingList.
        DownloadLog.logger.debug(
            "OfflineDownloadRoom",
            "pauseAll, active task count: ${additionalEntities.size}"
        )
        // The callback runs on the main thread whatever dispatcher called pauseAll.
        withContext(Dispatchers.Main) {
            callback()
        }
    }

    @JvmName("sizeAndDownload")
    suspend fun sizeAndDownload(context: Context, fragment: DownloadingFragment) {
        // Check the pending download size and show a storage dialog or continue directly
        val pendingCount = OfflineDownloadManager.getPendingCount()
        val totalBytes = OfflineDownloadManager.getPendingTotalBytes()
        val ids = OfflineDownloadManager.getPendingItems().map { it.awemeId }
        // When nothing is pending or the total size is unknown, it returns with no dialog and no
        // continuation.
        if (pendingCount == 0 || totalBytes == null) {
            return
        }
        // The same continuation serves as the confirm action of either dialog or is run directly.
        val onContinue = ALambdaS173S0200000_3(ids, fragment, 2)

        // Size in MB converted from bytes
        val sizeInMb = totalBytes / 1024f / 1024f
        // The threshold is storageWarningGb * 1024 MB. With 2 it is 2048 MB: 1500 MB shows the
        // reminder unless it is suppressed for these ids, 3000 MB shows the limit dialog, and a
        // suppressed size under the threshold continues directly.
        val needsScene = sizeInMb < OfflineStorageConfig.storageWarningGb.toFloat() * 1024f
            && !OfflineDownloadDialogs.isReminderSuppressed(ids)

        if (needsScene) {
            OfflineDownloadDialogs.showStorageReminderDialog(context, ids, totalBytes, extra = null, onConfirm = onContinue)
        } else if (sizeInMb >= 1024f * OfflineStorageConfig.storageWarningGb.toFloat()) {
            OfflineDownloadDialogs.showStorageLimitDialog(context, ids, totalBytes, extra = null, onConfirm = onContinue)
        } else {
            onContinue.invoke()
        }
    }
}
