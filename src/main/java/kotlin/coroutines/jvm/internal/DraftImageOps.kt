/*
 * Compresses a local draft image into a JPEG and reorders the images of a saved draft.
 * compressDraftImage strips the file scheme from the source, opens the file as a readability check
 * and compresses it, returning the output path or null. moveDraftImage first moves the image in
 * the cache store, then applies the same move to the stored draft, saves it and updates the video
 * context if one is present. If the stored update fails, the cache move is undone; if it succeeds,
 * the cache store is refreshed.
 */
package kotlin.coroutines.jvm.internal

import X.CacheStore2
import X.DraftImageRepo
import X.DraftRefresher
import X.ImageCompressor
import X.VideoSource

import android.graphics.Bitmap
import android.net.Uri

import bytedance.io.BdFileSystem

import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.draft.model.DraftSaveFrom
import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt
import com.ss.android.ugc.aweme.poi.bridge.xbridge.LifeCreationUploadMethod
import com.ss.android.ugc.aweme.services.IExternalService

import java.io.File

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun LifeCreationUploadMethod.compressDraftImage(
    source: VideoSource,
    draftId: String,
    quality: Int
): String? {
    var path = source.url
    if (path.startsWith("file://")) path = path.replace("file://", "")
    // The block resumes before it returns, so the caller gets the result without waiting on
    // another thread.
    return suspendCancellableCoroutine { continuation ->
        var output: String? = null
        // The stream is opened only to confirm the path can be read, and is not passed to the
        // compressor. Any failure here leaves output null.
        val stream = runCatching {
            BdFileSystem.getInputStream(AppContextManager.getApplicationContext(), Uri.parse(path))
        }.getOrNull()
        if (stream != null) {
            // Any exception from compression also yields null rather than propagating.
            output = runCatching {
                ImageCompressor.compress(
                    File(path),
                    216,
                    384,
                    Bitmap.CompressFormat.JPEG,
                    quality,
                    draftId
                ).absolutePath
            }.getOrNull()
        }
        // Errors on close are ignored, so they cannot replace a path that was already computed.
        runCatching { stream?.close() }
        continuation.resume(output)
    }
}

internal fun moveDraftImage(
    cacheStore: CacheStore2,
    fromIndex: Int,
    toIndex: Int,
    callback: ((success: Boolean, error: Throwable?) -> Unit)?,
    draftId: String
) {
    val moveResult = DraftImageRepo.moveImage(cacheStore, fromIndex, toIndex)
    // If the cache move fails, the callback gets the error and the stored draft is left untouched.
    moveResult.exceptionOrNull()?.let { callback?.invoke(false, it) }
    if (moveResult.isSuccess) {
        // Each guard returns a failure that leads to the rollback below. This includes an empty
        // id, a missing service or draft, empty items and bad indices.
        val updateResult: Result<Boolean> = run {
            if (draftId.isEmpty()) {
                return@run Result.failure(IllegalArgumentException("creation id is empty"))
            }
            val externalService = ServiceManagerExt.getOrNull(IExternalService::class.java)
                ?: return@run Result.failure(RuntimeException("IExternalService is null"))
            val draft = externalService.draftService().queryDraft(1, draftId)
                ?: return@run Result.failure(IllegalStateException("AwemeDraft is null"))
            val items = draft.imageAlbumData?.imageAlbumItems
            if (items == null || items.isEmpty()) {
                return@run Result.failure(IllegalStateException("DB draft image items is null or empty"))
            }
            // Both indices must be valid positions. With 3 items, a toIndex of 3 is rejected.
            if (fromIndex !in 0 until items.size || toIndex !in 0 until items.size) {
                return@run Result.failure(IllegalArgumentException("position out of bounds"))
            }
            try {
                // If the underlying list is read-only, removeAt throws, and the catch turns that
                // into a failure.
                val mutableItems = items as MutableList
                val item = mutableItems.removeAt(fromIndex)
                // Remove then insert: for [A,B,C], moving 0 to 2 gives [B,C] and then [B,C,A].
                mutableItems.add(toIndex, item)
                externalService.draftService().updateDraft(DraftSaveFrom.LOCAL_LIFE, draft)
                val liveData = cacheStore.videoContext
                if (liveData != null) {
                    externalService.localLifeService().updateVideoContextImageIndex(liveData, fromIndex, toIndex)
                }
                Result.success(true)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
        updateResult.exceptionOrNull()?.let {
            callback?.invoke(false, it)
            // The reverse move restores the cache order, so the cache and the stored draft stay in
            // step. The callback is told about the failure before this runs.
            DraftImageRepo.moveImage(cacheStore, toIndex, fromIndex)
        }
        if (updateResult.isSuccess) {
            callback?.invoke(true, null)
            // The refresh runs only after both the cache and the stored draft hold the new order.
            DraftRefresher.refresh(cacheStore)
        }
    }
}
