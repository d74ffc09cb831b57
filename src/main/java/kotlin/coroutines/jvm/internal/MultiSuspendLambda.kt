/*
 * Bundles many unrelated background actions into one suspend lambda, and caseIndex picks which
 * action invokeSuspend runs against the object held in state. A caller builds an instance with a
 * state and a case. The coroutine machinery then calls create to make a per-run copy and calls
 * invokeSuspend on it, while invoke does both steps at once. No case suspends, so each run
 * finishes in one call and returns either Unit or a case-specific value. Cases 4 and 11 share the
 * stopped flag, the start-time map and a stored message, so a stop must come before its matching
 * resume. Case 13 hands the triggers it collects to case 12.
 */
package kotlin.coroutines.jvm.internal

import X.DownloadPackageHandler
import X.InstalledPackageHandler
import X.StoreType
import X.ScrollMonitor
import X.ChallengeNameResult
import X.MusicConfigHolder
import X.ComposerStickerContext
import X.AuthLogger
import X.ExternalOpener
import X.PatternCache
import X.MessageEncoder
import X.TextDefaults
import X.HostScreenCaptureCallback
import X.AsyncTaskRunner
import X.GsonHolder
import X.StringWrapper
import X.PopStopType
import X.PopScene
import X.TriggerRemoveReason
import X.SceneStopReason
import X.RecentEmojiStore
import X.AccessibilityLogger
import X.ViewTreeCache
import X.IPerformanceMonitor
import X.NearbyDataSourceProvider
import X.IntDefaults
import X.PrefetchJob
import X.ViewUtils2
import X.LoadableItemView
import X.AllSyncItemsLoader
import X.AllSyncItemsFetcher
import X.TaskDispatcher
import X.DispatchTask
import X.ServiceLocator5
import X.VolumeState
import X.ErrorLogger5
import X.PopViewTimeTracker
import X.EmojiListSerializer
import X.EmojiPreferences
import X.PopMessageConvert

import android.view.View

import androidx.lifecycle.Lifecycle

import com.bytedance.android.livesdk.utils.errorCode
import com.bytedance.ies.bullet.service.base.isConditionEnabled
import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.popviewmanager.PopViewManager
import com.bytedance.ies.popviewmanager.PopViewManagerDelegate
import com.bytedance.ies.popviewmanager.Trigger
import com.bytedance.locallife.groupon.basicmodule.bytesync.msgupload.api.UploadMsgData
import com.bytedance.locallife.groupon.struct.LifeNoticeUploadMessageStruct
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.sdk.xbridge.cn.XBridge
import com.bytedance.sdk.xbridge.cn.auth.BDXBridgePermission
import com.bytedance.sdk.xbridge.cn.auth.IPermissionConfigProvider
import com.bytedance.timonkit.media_observer.TimonMediaObserver
import com.ss.android.socialbase.downloader.model.DownloadInfo
import com.ss.android.ugc.appdownload.api.AppDownloadServiceManager
import com.ss.android.ugc.aweme.challenge.api.IChallengeDetailService
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainpagefragment.MPFScrollMonitorComponent
import com.ss.android.ugc.aweme.im.service.utils.IMLog
import com.ss.android.ugc.aweme.o.oplayer.modules.physical.OVolumeControlPresenter
import com.ss.android.ugc.aweme.xbridge.depend.runtime.BDXHostScreenCaptureDependImpl

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The arity of 2 passed to SuspendLambda matches Function2: a receiver or value, plus the
 * completion continuation.
 */
class MultiSuspendLambda(completion: Continuation<Any?>?, caseIndex: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invokeSuspend. It is copied unchanged into every instance that create
     * builds, and an index with no matching branch does nothing and returns Unit.
     */
    val caseIndex = caseIndex
    /**
     * Per-case input. Each branch casts it to the type it expects, so a state of the wrong type
     * throws ClassCastException for most cases. Cases 13 and 23 replace it with the value given to
     * create.
     */
    var state: Any? = null
    /**
     * Lets a caller fix the state up front. The instance passed to launch in case 13 is built this
     * way with a null completion, since create supplies the real one later.
     */
    constructor(state: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(completion, caseIndex) {
        this.state = state
    }
    /**
     * Rethrows any failure passed in before doing work. On success it runs the branch chosen by
     * caseIndex synchronously and returns that branch's value, or Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed Result throws here, so no case body runs on a failed resume.
        result.getOrThrow()
        when (caseIndex) {
            0 -> {
                // A null DownloadInfo, or one with a null id, skips the call entirely.
                val downloadInfo = state as DownloadInfo?
                downloadInfo?.id?.let {
                    AppDownloadServiceManager.getDownloadService().handleDownload(it)
                }
           }
            1 -> {
                val downloadInfo = state as DownloadInfo?
                downloadInfo?.id?.let {
                    AppDownloadServiceManager.getDownloadService().handleDownload(it)
                    // The package-name step runs only inside the let, so it is reached only when
                    // the id is non-null.
                    InstalledPackageHandler.handle((state as DownloadInfo).packageName)
                }
            }
            2 -> {
                val downloadInfo = state as DownloadInfo?
                downloadInfo?.id?.let {
                    DownloadPackageHandler.handle(it, (state as DownloadInfo).packageName)
                }
            }
            3 -> {
                val clazz = state as Trigger
                AsyncTaskRunner.run { clazz }
                // The handler is looked up by the trigger's runtime class. With no registered
                // handler the trigger is neither hidden, cancelled nor finished.
                PopViewManagerDelegate.triggerHandlers[clazz::class.java]?.run {
                    hide(TriggerRemoveReason.INSTANCE)
                    cancel(TriggerRemoveReason.INSTANCE)
                    PopViewManagerDelegate.finishTrigger(clazz, false, TriggerRemoveReason.INSTANCE)
                }
            }
            4 -> {
                // The compareAndSet makes the stop body run only once per stopped period. A second
                // stop while already stopped does nothing until case 11 flips the flag back to
                // false.
                if ( PopViewManagerDelegate.stopped.compareAndSet(false, true)) {
                    val scene = state as PopScene
                    AsyncTaskRunner.run { scene }
                    // With stopAllTypes, every registered handler is stopped. Otherwise only the
                    // active triggers are visited, and their handlers are found by class. In both
                    // paths each trigger is finished with SceneStopReason and removed from
                    // runningTriggers.
                    if (PopViewManager.getConfig().stopAllTypes) {
                        PopViewManagerDelegate.triggerHandlers.forEach { (_, akt) ->
                            if (PopViewManager.getConfig().hideOnStop && scene.shouldHide()) {
                                akt.hide(SceneStopReason.INSTANCE)
                            }
                            akt.cancel(SceneStopReason.INSTANCE)
                            PopViewManagerDelegate.finishTrigger(akt.trigger, false, SceneStopReason.INSTANCE)
                            PopViewManagerDelegate.runningTriggers.remove(akt.trigger)
                        }
                    } else {
                        PopViewManagerDelegate.activeTriggers.values.forEach { trigger ->
                            PopViewManagerDelegate.triggerHandlers[trigger::class.java]?.run {
                                if (PopViewManager.getConfig().hideOnStop && scene.shouldHide()) {
                                    hide(SceneStopReason.INSTANCE)
                                }
                                cancel(SceneStopReason.INSTANCE)
                            }
                            PopViewManagerDelegate.finishTrigger(trigger, false, SceneStopReason.INSTANCE)
                            PopViewManagerDelegate.runningTriggers.remove(trigger)
                        }
                    }
                    PopViewManager.getConfig().eventCallback?.also { action ->
                        val sceneId = scene.sceneId
                        // The start time is keyed by scene id so that case 11 can compute the stop
                        // duration from it.
                        PopViewTimeTracker.startTimes.value[sceneId] = System.currentTimeMillis()
                        val params = HashMap<String, String>()
                        params["scene"] = sceneId
                        params["type"] = PopStopType.BEGIN.getType()
                        action.invoke("popview_stop", params)
                        // The params map is also kept as JSON under "stop_" plus the scene id.
                        // Case 11 erases that key on resume.
                        GsonHolder.initStore(StoreType.FirstStore)
                        // A failure while storing is reported rather than thrown, so the stop
                        // event already sent through the callback stands.
                        runCatching {
                            GsonHolder.store?.let { store ->
                                (store as StringWrapper).storage.storeString("stop_$sceneId", GsonHolder.gson.toJson(params))
                            }
                        }.exceptionOrNull()?.let {
                            ErrorLogger5.report("storePopViewStopMsg", it, true)
                        }
                    }
                }
            }
            5 -> {
                TaskDispatcher.dispatch(state as DispatchTask)
            }
            6 -> {
                (state as LoadableItemView).itemViewLoadCallback?.onLoaded()
            }
            7 -> {
                val obj = state as OVolumeControlPresenter
                try {
                    // A NullPointerException while reading the volume is swallowed and leaves
                    // currentVolume unchanged. The 3 is passed through as given.
                    VolumeState.currentVolume = ViewUtils2.getStreamVolume(obj.audioManager.value, 3)
                } catch (e: NullPointerException) {
                }
            }
            8 -> {
                try {
                    // Returns the challenge name as this run's result. The name may be null when
                    // the detail has no challenge.
                    return ChallengeNameResult(
                        ServiceManager.get().getService(IChallengeDetailService::class.java)
                            .queryChallengeDetail(0, (state as MusicConfigHolder).challengeID, false)
                            .getChallenge()
                            ?.challengeName
                    )
                }catch (e2:Exception) {
                    // Any exception becomes a result with a null name, the error code derived from
                    // the exception and its message, plus a true flag, so callers get a value
                    // instead of a throw.
                    return ChallengeNameResult(null, errorCode(e2), e2.message, true)
                }
            }
            9 -> {
                val bDXHostScreenCaptureDependImpl = state as BDXHostScreenCaptureDependImpl
                // Without a lifecycle owner no screen-capture callback is registered.
                bDXHostScreenCaptureDependImpl.lifecycleOwner?.also {
                    TimonMediaObserver.registerScreenCaptureCallback(
                        it, HostScreenCaptureCallback(bDXHostScreenCaptureDependImpl)
                    )
                }
            }
            10 -> {
                // Each pair holds an upload result flag as first and a list of upload messages as
                // second. A null list is skipped.
                val pairs = state as List<Pair<*, *>>
                pairs.forEach { pair ->
                    val list = pair.second as List<*>?
                    list?.let {
                        list.filter {
                            // Only message types 1, 2, 3 and 5 pass. A null message or type is
                            // given 0 as its orDefault default and is filtered out under that
                            // value.
                            when (TextDefaults.orDefault(0, (it as UploadMsgData?)?.getType())) {
                                3, 2, 1, 5 -> true
                                else -> false
                            }
                        }.forEach { data ->
                            val data2 = data as UploadMsgData?
                            val struct = LifeNoticeUploadMessageStruct(TextDefaults.orDefault(0, data2?.getType()), data2?.getContent())
                            // If encoding throws, the error is logged and this message is skipped
                            // through return@forEach. The other messages are still processed.
                            val json = try {
                                PopMessageConvert.encode(struct)
                            }catch (e:Throwable) {
                                ServiceLocator5.getInstance().log("UploadRequest", "encode mall card impression msg error")
                                null
                            }.takeIf{it!=null}?:return@forEach
                            NearbyDataSourceProvider.getInstance().logEvent(
                                when (TextDefaults.orDefault(0, data2?.getType())) {
                                    1, 5 -> "bubble_show_upload"
                                    else -> "card_show_upload"
                                }, mutableMapOf(
                                    Pair(
                                        "result",
                                        (pair.first as Boolean).toString()
                                    ), Pair("msg", json), Pair("upload_type", "2")
                                )
                            )
                            // Builds a debug line from a cached StringBuilder and hands the
                            // builder back with release.
                            StringBuilderCache.release(StringBuilderCache.get().append("offlineDebugLog type: ").append(data2?.getType()).append("  result: ").append((pair.first as Boolean)))
                        }
                    }
                }
            }
            11 -> {
                // The reverse of the flip in case 4. It runs only while stopped, and a second
                // resume does nothing.
                if ( PopViewManagerDelegate.stopped.compareAndSet(true, false)) {
                    val scene = state as PopScene
                    AsyncTaskRunner.run { scene }
                    PopViewManager.getConfig().eventCallback?.also { action ->
                        val sceneId = scene.sceneId
                        // Removing the start time means a later resume without a new stop finds
                        // none and reports -1.
                        val timestamp = PopViewTimeTracker.startTimes.value.remove(sceneId)
                        val params = HashMap<String, String>()
                        params["scene"] = sceneId
                        params["type"] = PopStopType.END.getType()
                        // Duration is the time in milliseconds from now back to the recorded
                        // start. For example, a start at 1000 and a resume at 1500 give "500", and
                        // a missing start gives "-1".
                        params["duration"] = (timestamp?.let { System.currentTimeMillis() - it } ?: -1L).toString()
                        action.invoke("popview_stop", params)
                        // Clears the JSON stored by case 4. If no store was initialised, nothing
                        // is erased.
                        GsonHolder.store?.let { store ->
                            (store as StringWrapper).storage.erase("stop_$sceneId")
                        }
                    }
                }
            }
            12 -> {
                val triggers = state as Set<Trigger>
                triggers.forEach { trigger ->
                    PopViewManagerDelegate.pendingContexts.remove(trigger)?.run {
                        AsyncTaskRunner.run {trigger}
                        // A pending trigger is shown only when its lifecycle owner is at least
                        // STARTED.
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            PopViewManagerDelegate.showPending(this, trigger)
                        }else {
                            AsyncTaskRunner.run {trigger}
                        }
                    }
                }
            }
            13 -> {
                // This is the receiver value set by create, so cancellation of the running scope
                // can be checked.
                val scope = state as CoroutineScope
                val set = LinkedHashSet<Trigger>()
                PopViewManagerDelegate.pendingContexts.entries.forEach { entry ->
                    if (scope.coroutineContext[Job.Key]?.isCancelled == true) {
                        return Unit
                    }
                    val trigger = entry.key
                    // Invalid triggers are left out of the set. Valid ones are added, and the
                    // LinkedHashSet keeps the map's iteration order.
                    if (PopViewManagerDelegate.isInvalid(trigger)) {
                        AsyncTaskRunner.run {
                            trigger
                        }
                    }else {
                        AsyncTaskRunner.run {
                            trigger
                        }
                        set.add(entry.key)
                    }
                }
                // Shows the collected triggers on the main dispatcher through case 12. launch
                // calls create, which keeps the set as state for that case.
                PopViewManagerDelegate.scope.launch(
                    Dispatchers.Main,
                    block = MultiSuspendLambda(set, null, 12) as suspend CoroutineScope.() -> Unit
                )
                // Cleared only after a full, uncancelled scan.
                PopViewManagerDelegate.checkJob = null
            }
            14 -> {
                val loader = (state as AllSyncItemsLoader)
                // A null source, or a null map from getAllSync, yields an empty list, so the
                // callback always receives a list.
                loader.callback.invoke((loader.source.value)?.let { it.getAllSync()?.values?.toMutableList() }?: mutableListOf())
            }
            15 -> {
                // Patterns are compiled only when the condition is enabled, the setting service
                // and its settings exist, and precompilePatterns is true.
                if (isConditionEnabled()) {
                    ServiceCenter.instance().get(ISettingService::class.java)?.provideBulletSettings()?.also {
                        if (it.precompilePatterns) {
                            val tmpRePatterns = state as List<String>
                            tmpRePatterns.forEach { pattern ->
                                PatternCache.patterns.putIfAbsent(pattern, ViewUtils2.compilePattern(pattern))
                            }
                            XBridge.log(StringBuilderCache.release(StringBuilderCache.get().append("precompile patterns complete, size: ").append((state as List<*>).size)))
                        }
                    }
                }
            }
            16 -> {
                // Both case 16 and case 17 install the state as the permission config provider,
                // passing true.
                BDXBridgePermission.initConfigProvider(state as IPermissionConfigProvider,true)
            }
            17 -> {
                BDXBridgePermission.initConfigProvider(state as IPermissionConfigProvider, true)
            }
            18 -> {
                (state as DownloadInfo?)?.also {
                    val id = it.id
                    AppDownloadServiceManager.getDownloadService().handleDownload(id)
                }
            }
            19 -> {
                val fetcher = (state as AllSyncItemsFetcher)
                // Same flow as case 14, applied to a fetcher: the callback gets an empty list when
                // there is no source or no data.
                fetcher.callback.invoke((fetcher.source.value)?.let { it.getAllSync()?.values?.toMutableList() }?: mutableListOf())
            }
            20 -> {
                val fragment = state as MPFScrollMonitorComponent
                // Reading the lazy values forces their initialization.
                fragment.scrollConfig.value
                fragment.pageConfig.value
                fragment.reportConfig.value
                // Starts only after the three configs above are initialised.
                ScrollMonitor.start()
            }
            21 -> {
                val listeners = IPerformanceMonitor.getListeners()
                val lazy = state as Function0<Unit>
                listeners.forEach {
                    // The same function is added to every listener. With no listeners, nothing is
                    // registered.
                    it.addCallback(lazy)
                }
            }
            22 -> {
                val view = state as View
                try {
                    // The cached entry for the view is cleared under its own lock before the map
                    // entry is removed.
                    val bitmap = ViewTreeCache.childViews.get(view)
                    bitmap?.let {
                        synchronized(it) {
                            it.clear()
                        }
                    }
                    // Returns the removed value as this run's result. An exception is logged, and
                    // the run then falls through to return Unit.
                    return synchronized(ViewTreeCache.childViews) {
                        ViewTreeCache.childViews.remove(view)
                    }
                }catch (e:Exception) {
                    AccessibilityLogger.e(StringBuilderCache.release(StringBuilderCache.get().append("Try exception occur ").append(e.message)))
                }
            }
            23 -> {
                var json = ""
                // The lock is taken on the value given to create, and only serialising the counts
                // happens inside it. Writing to preferences happens after the lock is released.
                synchronized(state!!) {
                    json = RecentEmojiStore.gson.toJson(RecentEmojiStore.emojiCounts)
                }
                // commit writes synchronously on this coroutine's thread, and its boolean result
                // is ignored.
                EmojiPreferences.getInstance().prefs.edit().putString("recent_system_small_emoji_count", json).commit()
                IMLog.d("RecentSmallEmojiRepo", "Recent emoji data persisted to disk.")
            }
            24 -> {
                val preferences = EmojiPreferences.getInstance()
                // Overwrites the stored recent emoji list with the serialized form of the state
                // list.
                val emojis = EmojiListSerializer.serialize(state as List<*>)
                preferences.prefs.edit().putString("recent_system_small_emojis", emojis).commit()
            }
            25 -> {
                val pairs = state as List<Pair<*, *>>
                pairs.forEach { pair ->
                    val list = pair.second as List<*>?
                    list?.let {
                        list.filter {
                            // Mirrors case 10 but uses the other UploadMsgData and struct types,
                            // IntDefaults and a different encoder and logger. The type filter, the
                            // skip on encode failure and the bubble/card naming are the same.
                            when (IntDefaults.orDefault(0, (it as com.bytedance.locallife.aweme.groupon.basicmodule.bytesync.msgupload.api.UploadMsgData?)?.getType())) {
                                3, 2, 1, 5 -> true
                                else -> false
                            }
                        }.forEach { data ->
                            val data2 = data as com.bytedance.locallife.aweme.groupon.basicmodule.bytesync.msgupload.api.UploadMsgData?
                            val struct = com.ss.android.ugc.aweme.feed.struct.LifeNoticeUploadMessageStruct(IntDefaults.orDefault(0, data2?.getType()), data2?.getContent())
                            val json = try {
                                MessageEncoder.encode(struct)
                            }catch (e:Throwable) {
                                CrashlyticsWrapper.log("UploadRequest", "encode mall card impression msg error")
                                null
                            }.takeIf{it!=null}?:return@forEach
                            // Unlike case 10, this event call also passes "offline_byte_sync_send"
                            // before the bubble or card name.
                            NearbyService.instance.logEvent(
                                "offline_byte_sync_send",
                                when (IntDefaults.orDefault(0, data2?.getType())) {
                                    1, 5 -> "bubble_show_upload"
                                    else -> "card_show_upload"
                                }, mutableMapOf(
                                    Pair(
                                        "result",
                                        (pair.first as Boolean).toString()
                                    ), Pair("msg", json), Pair("upload_type", "2")
                                )
                            )
                            StringBuilderCache.release(StringBuilderCache.get().append("offlineDebugLog type: ").append(data2?.getType()).append("  result: ").append((pair.first as Boolean)))
                        }
                    }
                }
            }
            26 -> {
                // Cases 26 to 28 each return one piece of data from the job's provider as this
                // run's result.
                return (state as PrefetchJob).provider.getBizData()
            }
            27 -> {
                return (state as PrefetchJob).provider.getData()
            }
            28 -> {
                return (state as PrefetchJob).provider.getExtraData()
            }
            29 -> {
                // The elapsed time is logged at the end even when no cover path is processed.
                val startTime = System.currentTimeMillis()
                val photoPath =  (state as ComposerStickerContext).shareModel.getCoverPath()
                if (photoPath != null) {
                    val stickerContext = state as ComposerStickerContext
                    // A null or empty cover path skips the copy. If the file exists, it is copied
                    // into the cache and the final cover path is set from that copy. A missing
                    // file only logs a warning.
                    if (photoPath.length > 0) {
                        try {
                            val diskCacheUri = ExternalOpener.toUri(photoPath)
                            if (ExternalOpener.exists(
                                    stickerContext.shareModel.getContext(),
                                    diskCacheUri
                                )
                            ) {
                                val path = stickerContext.copyToCache(diskCacheUri)
                                if (path != null) {
                                    stickerContext.shareModel.setFinalCoverPath(path.getPath())
                                }
                            } else {
                                AuthLogger.w("SHARE_ShareHandlerImpl", "coverPath file not exist path=$photoPath")
                            }
                        } catch (exception: Exception) {
                            // Exceptions from the URI, the existence check or the copy are logged
                            // and do not fail the run.
                            AuthLogger.e("SHARE_ShareHandlerImpl", exception)
                        }
                    }
                }
                AuthLogger.i("SHARE_ShareHandlerImpl", "handleCoverPath time=" + (System.currentTimeMillis() - startTime))
            }
            30 -> {
                val startTime = System.currentTimeMillis()
                val shareStruct = (state as ComposerStickerContext).shareModel.getShareStruct()
                if (null != shareStruct) {
                    val customStickerList = shareStruct.customStickers
                    if (null != customStickerList) {
                        val stickerContext = state as ComposerStickerContext
                        // Each sticker is handled inside its own try, so one failing sticker does
                        // not stop the rest. Stickers with a null or empty path keep their
                        // finalPath unchanged.
                        for (customSticker in customStickerList) {
                            val path: String? = customSticker.path
                            if (path != null && path.length > 0) {
                                try {
                                    val diskCacheUri = ExternalOpener.toUri(customSticker.path!!)
                                    if (ExternalOpener.exists(
                                            stickerContext.shareModel.getContext(),
                                            diskCacheUri
                                        )
                                    ) {
                                        val path = stickerContext.copyToCache(diskCacheUri)
                                        if (path != null) {
                                            customSticker.finalPath = path.getPath()
                                        }
                                    } else {
                                        AuthLogger.w("SHARE_ShareHandlerImpl", "customSticker file not exist path=" + customSticker.path)
                                    }
                                } catch (exception: Exception) {
                                    AuthLogger.e("SHARE_ShareHandlerImpl", exception)
                                }
                            }
                        }
                    }
                }
                AuthLogger.i("SHARE_ShareHandlerImpl", "handleCustomStickerAsync time=" + (System.currentTimeMillis() - startTime))
            }
        }

        // Reached by every case without its own return, by case 22 after a logged exception, by
        // case 13 only when the scan is not cancelled, and by an unmatched caseIndex.
        return Unit
    }

    /**
     * Builds a fresh copy through create and runs it straight away with a successful Unit. Because
     * no case suspends, the branch's value comes back directly. p2 must be a Continuation or the
     * cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the state and caseIndex into a new instance bound to the given completion. For cases
     * 13 and 23, value replaces the copied state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = MultiSuspendLambda(state,completion as Continuation<Any?>, this.caseIndex)
        // These cases take their state from the value passed to create.
        if (caseIndex == 13 || caseIndex == 23)
            i.state = value
        return i as Continuation<Unit>
    }

}
