/*
 * Uploads a batch of videos using temporary credentials, and records a recently used emoji in a
 * list kept for each user. uploadVideos suspends until the token request emits. It then
 * configures, prepares, starts and registers one uploader per task, and the listener built by
 * UploadManager reports results. updateRecentEmojis gets the current user's list, moves the emoji
 * to the front and trims the list. It then saves the list before publishing it and its owner uid
 * to the in-memory store.
 */
package kotlin.coroutines.jvm.internal

import X.RecentEmojiStore
import X.UploadCallback
import X.UploadManager
import X.UploadRecord
import X.UploadRegistry
import X.UploadStarter
import X.UploadTask
import X.UploadToken
import X.UploadTokenMapper
import X.ViewUtils2
import Y.ContinuationConsumer

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.emoji.utils.AppUtil
import com.ss.android.ugc.aweme.emoji.utils.EmojiColumnsHelper
import com.ss.android.ugc.aweme.im.service.utils.IMLog
import com.ss.android.ugc.aweme.poi.utils.UploadVideoApi
import com.ss.bduploader.BDVideoUploader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.withContext

internal suspend fun uploadVideos(
    scene: String,
    tasks: List<UploadTask>,
    callback: (Boolean, Any?) -> Unit
) {
    // One start time is shared by every task's record and listener.
    val startTime = System.currentTimeMillis()
    // Upload credentials must be fetched before any uploader can be configured.
    val token: UploadToken? = suspendCoroutine { continuation ->
        RetrofitFactory.getFactory(false).createBuilder(CommonConstants.API_URL_PREFIX_SI).build()
            .create(UploadVideoApi::class.java).getUploadVideoToken("1").map(UploadTokenMapper.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContinuationConsumer(continuation, 30), ContinuationConsumer(continuation, 31))
    }
    // Without a token, the whole batch fails before any task starts.
    if (token == null) {
        callback(false, null)
        return
    }

    for (task in tasks) {
        // Tasks lacking a path, even after resolving, or lacking an id are skipped without a
        // callback.
        val path = task.path ?: task.resolvePath() ?: continue
        val taskId = task.id ?: continue
        // Records are keyed by task id, so a repeated id overwrites the earlier record.
        UploadRegistry.records[taskId] = UploadRecord(startTime, 2)
        val uploader = runCatching { BDVideoUploader() }.getOrNull()?.apply {
            setUploadDomain("video-upload.example")
            setTopAccessKey(token.accessKey)
            setTopSecretKey(token.secretKey)
            setTopSessionToken(token.sessionToken)
            setSpaceName(token.spaceName)
            UploadManager.configure(this)
        }
        // A failed constructor ends the loop with a single failure callback. Uploads already
        // started keep running, and later tasks never start.
        if (uploader == null) {
            callback(false, null)
            return
        }
        // The listener and preparation are set before start(), so the uploader is fully configured
        // when it begins.
        uploader.setListener(
            UploadManager.createListener(startTime, task, uploader, taskId, path, scene, emptyMap(), callback)
        )
        UploadStarter.prepare(taskId, path, scene, uploader, UploadCallback(task, taskId, scene))
        uploader.start()
        UploadManager.register(taskId, uploader)
    }
}

internal suspend fun updateRecentEmojis(
    shortCode: String,
    columnSize: ((Int) -> Int)?
) {
    val currentUid = AppUtil.getUidL()
    // The in-memory list is reused only if it was written for this uid; otherwise it is loaded on
    // the dispatcher. toMutableList copies it, so the published value is not changed in place.
    val list: MutableList<String> = if (RecentEmojiStore.dataUid == currentUid) {
        RecentEmojiStore.dataStateFlow.value.toMutableList()
    } else {
        withContext(ViewUtils2.dispatcher()) {
            RecentEmojiStore.loadRecentEmojis()
        }
    }

    // An empty list just takes the code and needs no trimming.
    if (list.isEmpty()) {
        list.add(shortCode)
    } else {
        // Removing first keeps entries unique: [a,b,c] with b becomes [b,a,c].
        list.remove(shortCode)
        list.add(0, shortCode)
        val maxItems = if (columnSize != null) {
            EmojiColumnsHelper.calculateColumnCount(0, 0, columnSize)
        } else {
            EmojiColumnsHelper.defaultColumnCount
        }
        if (list.size > maxItems) {
            // The sublist is copied before clear() because it is a view of the same list. With a
            // cap of 7, an 8-entry list keeps its first 7.
            val trimmed = ArrayList(list.subList(0, maxItems))
            list.clear()
            list.addAll(trimmed)
        }
    }

    withContext(ViewUtils2.dispatcher()) {
        RecentEmojiStore.saveRecentEmojis(list)
    }

    // The log shows the previous owner uid because dataUid is only updated below.
    IMLog.d(
        "RecentSmallEmojiRepo",
        StringBuilderCache.release(
            StringBuilderCache.get()
                .append("dataStateFlow, write,dataUid=")
                .append(RecentEmojiStore.dataUid)
                .append(",curUid=")
                .append(currentUid)
        )
    )

    // Publishing after saving means the next call for the same user takes the in-memory path.
    RecentEmojiStore.dataUid = currentUid
    RecentEmojiStore.dataStateFlow.value = list
}
