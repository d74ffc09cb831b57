/*
 * Runs twenty-three unrelated suspend bodies from one SuspendLambda class, and the kind field
 * picks which one an instance runs. The bodies load danmaku and lay it out, prepare a danmaku
 * player, sync media playback, enter live rooms, bind accounts, load covers and wire Compose
 * scroll and snapshot state. invoke makes a fresh copy bound to the given completion through
 * create and starts it with a Unit result. invokeSuspend then sends the call to one private method
 * per kind. Each method is a state machine keyed on state: it sets the label before a suspending
 * call, returns COROUTINE_SUSPENDED if that call suspends, and is re-entered with the call's
 * result when resumed.
 */
package kotlin.coroutines.jvm.internal

import X.AccountAction
import X.AccountApi
import X.AccountRequest
import X.AccountServiceProvider
import X.ActivityLayerConfig
import X.CoverBitmapLoader
import X.DDanmakuEngine
import X.DDanmakuTimeRange
import X.DanmakuApiProvider
import X.DanmakuConfig
import X.DanmakuContext
import X.DanmakuDataSource
import X.DanmakuDisplayMode
import X.DanmakuEngine
import X.DanmakuGlobalConfig
import X.DanmakuLoader
import X.DanmakuPagedSource
import X.DanmakuPlayer
import X.DanmakuPlayerCallback
import X.DanmakuPlayerStatus
import X.DanmakuStatus
import X.DanmakuThreads
import X.DanmakuTicker
import X.DanmakuTimeRange
import X.DanmakuViewHost
import X.DefaultCover
import X.DefaultDanmakuLayout
import X.EngineTickCallback
import X.FeedRoomIds
import X.IdentityTokenRequest
import X.InterestCardModel
import X.LatestCollector
import X.LayoutSpec
import X.LazyValues
import X.LiveEnterParams
import X.LiveRoom
import X.LiveRoomLogs
import X.LiveRoomTags
import X.MediaPlayerController
import X.PlaybackState
import X.PlaybackTracker
import X.PlayerLayoutCallback
import X.PlayerTickCallback
import X.RoomGroupEntry
import X.ScopeCompletedException
import X.ScrollStateActions
import X.ServiceLocator
import X.SpeedSettings
import X.StoreHost
import X.ThreadUtils
import X.TickerStatsCallback
import X.TrackLayoutStrategy
import Y.AObjectS89S0100000_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.bytedance.common.ultra.danmaku.view.IDanmakuView
import com.bytedance.dux.toast.IDuxToastOperation
import com.bytedance.kmp.live.bean.feed.FeedItem
import com.bytedance.kmp.live.service.LiveCommonService
import com.bytedance.kmp.live.ug.livetab.skylight.operation.vm.OperationPageViewModel
import com.bytedance.lighten.core.Lighten
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.identitytoken.GetIdentityTokenScene
import com.bytedance.sdk.account.identitytoken.IdentityTokenManager
import com.ss.android.ugc.aweme.c2feed.viewmodel.C2PreviewViewModel
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuActivityLayerPresenter
import com.ss.android.ugc.aweme.feed.danmaku.model.BaseDanmakuResp
import com.ss.android.ugc.aweme.feed.ui.colouring.VerticalVideoColouring
import com.ss.android.ugc.aweme.interest.alien.InterestCardComponent
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Every constructor passes arity 2 to SuspendLambda, matching the Function2 shape that invoke
 * gets: the first argument goes to create and the second is the completion.
 */
@Suppress("UNCHECKED_CAST")
class ASLambdaS24S0301000_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /** Selects which of the merged lambda bodies this instance runs. */
    @JvmField
    val kind: Int

    /**
     * What this slot holds depends on kind. Kinds 4, 6, 7, 11, 12 and 13 fill it from invoke's
     * first argument. Kinds 9, 14 and 6 also reuse it to keep a value alive while the body is
     * suspended.
     */
    @JvmField
    var capture0: Any? = null

    /**
     * A captured value whose type depends on kind. Kinds 4 and 14 overwrite it during the body to
     * hold a value across a suspension.
     */
    @JvmField
    var capture1: Any? = null

    /** Resume label; kinds 2 and 3 use it as a captured count instead. */
    @JvmField
    var state: Int = 0

    /**
     * The last captured value. create always copies it for kinds 0 to 22, so every body can read
     * it.
     */
    @JvmField
    var capture2: Any? = null

    /**
     * create uses this for kinds 4, 5 and 14, which capture only this slot. Kind 4 then sets
     * capture0 on the new copy.
     */
    constructor(capture2: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.capture2 = capture2
    }

    /**
     * create uses this for kinds 6, 7, 9, 11, 12 and 13. All of them except kind 9 then put
     * invoke's argument into capture0.
     */
    constructor(capture1: Any?, capture2: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.capture1 = capture1
        this.capture2 = capture2
    }

    /**
     * Used for the twelve kinds that copy all three slots, and directly by prepareAndNotify to
     * build its kind 21 task.
     */
    constructor(capture0: Any?, capture1: Any?, capture2: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
    }

    /**
     * Only kinds 2 and 3 need this form, because their body reads state as a count rather than as
     * a resume label.
     */
    constructor(
        capture0: Any?,
        capture1: Any?,
        state: Int,
        capture2: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.capture0 = capture0
        this.capture1 = capture1
        this.state = state
        this.capture2 = capture2
    }

    /** Starts [block] with this lambda as its continuation; returns its result or COROUTINE_SUSPENDED. */
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Runs a task built from the three captures on the background dispatcher and waits for it to
     * finish. The task's own result is dropped, and this body returns Unit.
     */
    private fun loadActivityLayer(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val dispatcher = ThreadUtils.backgroundDispatcher()
                val task = ASLambdaS16S0401000_2(
                    capture0 as DanmakuActivityLayerPresenter?,
                    capture1 as Function2<*, *, *>?,
                    capture2 as ActivityLayerConfig?,
                    null,
                    1
                )
                // The label has to be set before the call. If the call suspends, its completion
                // resumes this object, and invokeSuspend must then land in branch 1 rather than
                // start over.
                state = 1
                if (callSuspending {
                        withContext(dispatcher, task as suspend CoroutineScope.() -> Any?)
                    } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A task that failed after suspending arrives here as a failed Result, and getOrThrow
            // rethrows it to this lambda's completion.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Calls capture0 as a two-argument suspend function with capture1. Once it has completed
     * normally, whether right away or after a resume, cancels the scope in capture2 with
     * ScopeCompletedException. If the block throws, the exception propagates and the scope is not
     * cancelled here.
     */
    private fun runThenCancelScope(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val block = capture0 as Function2<Any?, Any?, Any?>
                val argument = capture1
                state = 1
                if (block.invoke(argument, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (capture2 as CoroutineScope).cancel(ScopeCompletedException())
        return Unit
    }

    /**
     * capture0 is the scope passed to invoke, capture1 produces the snapshot value and capture2 is
     * the handler. The body stays suspended in collect for as long as the flow keeps emitting, and
     * returns only when collection ends.
     */
    private fun collectSnapshots(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val scope = capture0 as CoroutineScope?
                val latest = Ref.ObjectRef<Any?>()
                // snapshotFlow reruns the producer whenever the Compose snapshot state it reads
                // changes, and emits only values that differ from the previous one.
                val flow = snapshotFlow(capture1 as () -> Any?)
                // The collector gets an empty shared ref as well as the scope and the handler, so
                // it can keep state from one emission to the next.
                val collector = LatestCollector(latest, scope, capture2 as Function2<Any?, Any?, Any?>?)
                state = 1
                if (callSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Passes the host's scope first and the value given to invoke second, then this continuation,
     * so the three-argument block can suspend and resume this body at label 1.
     */
    private fun invokeWithScope(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val value = capture0
                val block = capture1 as Function3<Any?, Any?, Any?, Any?>
                val scope = (capture2 as StoreHost).scope
                state = 1
                if (block.invoke(scope, value, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Same as invokeWithScope, except that the value given to invoke must be a Pair. Its two
     * halves become separate arguments after the scope, which makes a call with four arguments.
     */
    private fun invokeWithPair(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val pair = capture0 as Pair<*, *>
                val first = pair.first
                val second = pair.second
                val block = capture1 as Function4<Any?, Any?, Any?, Any?, Any?>
                val scope = (capture2 as StoreHost).scope
                state = 1
                if (block.invoke(scope, first, second, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /** Loads danmaku; a failure is stored in the error ref and yields null. */
    private fun fetchDanmaku(result: Result<Any?>): Any? {
        val response: Result<BaseDanmakuResp> = when (state) {
            0 -> {
                result.getOrThrow()
                val idRef = capture0 as Ref.ObjectRef<*>
                val loader = capture1 as DanmakuLoader
                try {
                    val api = DanmakuApiProvider.get()
                    val id = idRef.element as String?
                    val loadType = loader.getLoadType()
                    // The id is read from the shared ref just before the request. A value stored
                    // in the ref later does not affect this call.
                    state = 1
                    val value = api.fetchDanmaku(id, loadType, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Result.success(value as BaseDanmakuResp)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            // A failure delivered on resume is wrapped the same way as one thrown on the first
            // pass, so both end up in the error ref below.
            1 -> try {
                Result.success(result.getOrThrow() as BaseDanmakuResp)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The error ref is written only on failure, so an error already stored there stays when a
        // later load succeeds. Example: a resume with a failed Result stores that throwable and
        // returns null.
        val errorRef = capture2 as Ref.ObjectRef<Any?>
        val error = response.exceptionOrNull()
        if (error != null) {
            errorRef.element = error
        }
        return response.getOrNull()
    }

    /**
     * Same logic as fetchDanmaku, run under kind 15. The id is read from the capture0 ref, the
     * load type comes from the capture1 loader, and any failure goes into the capture2 ref with
     * null returned.
     */
    private fun refetchDanmaku(result: Result<Any?>): Any? {
        val response: Result<BaseDanmakuResp> = when (state) {
            0 -> {
                result.getOrThrow()
                val idRef = capture0 as Ref.ObjectRef<*>
                val loader = capture1 as DanmakuLoader
                try {
                    val api = DanmakuApiProvider.get()
                    val id = idRef.element as String?
                    val loadType = loader.getLoadType()
                    state = 1
                    val value = api.fetchDanmaku(id, loadType, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Result.success(value as BaseDanmakuResp)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            1 -> try {
                Result.success(result.getOrThrow() as BaseDanmakuResp)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val errorRef = capture2 as Ref.ObjectRef<Any?>
        val error = response.exceptionOrNull()
        if (error != null) {
            errorRef.element = error
        }
        return response.getOrNull()
    }

    /**
     * Clears the data source's item list and its hasMore flag while holding the source's mutex,
     * then clears the controller's renderer once the lock is released.
     */
    private fun resetDataSource(result: Result<Any?>): Any? {
        val source: DanmakuDataSource
        val mutex: Mutex
        when (state) {
            0 -> {
                result.getOrThrow()
                source = capture2 as DanmakuDataSource
                mutex = source.mutex
                // The mutex and the source are stored in the capture slots because locals do not
                // survive a suspension in lock. Branch 1 reads them back from there.
                capture0 = mutex
                capture1 = source
                state = 1
                if (callSuspending { mutex.lock(null) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                source = capture1 as DanmakuDataSource
                mutex = capture0 as Mutex
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            (source.items as ArrayList<*>).clear()
            source.hasMore = false
        } finally {
            // The unlock in finally releases the mutex even if clearing the list throws. The
            // renderer is cleared only after that, and only when a controller and a renderer are
            // both present.
            mutex.unlock(null)
        }
        (capture2 as DanmakuDataSource).controller?.getRenderer()?.clear()
        return Unit
    }

    /**
     * Same locked reset as resetDataSource, but on a paged source. After unlocking it notifies
     * listeners through notifyChanged instead of touching a renderer.
     */
    private fun resetPagedSource(result: Result<Any?>): Any? {
        val source: DanmakuPagedSource
        val mutex: Mutex
        when (state) {
            0 -> {
                result.getOrThrow()
                source = capture2 as DanmakuPagedSource
                mutex = source.mutex
                capture0 = mutex
                capture1 = source
                state = 1
                if (callSuspending { mutex.lock(null) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                source = capture1 as DanmakuPagedSource
                mutex = capture0 as Mutex
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            (source.items as ArrayList<*>).clear()
            source.hasMore = false
        } finally {
            mutex.unlock(null)
        }
        val pagedSource = capture2 as DanmakuPagedSource
        // The notification is sent outside the lock, so code it triggers can take the source's
        // mutex again without waiting on this body.
        pagedSource.notifyChanged(AObjectS89S0100000_2(pagedSource, 19))
        return Unit
    }

    /**
     * Scrolls only while the lazily provided value reports portrait orientation and no scroll
     * lock. Otherwise it returns Unit at once and leaves the label at 0.
     */
    private fun scrollToTarget(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                if (LazyValues.get(capture1 as Lazy<*>?).isScreenPortrait() &&
                    !LazyValues.get(capture1 as Lazy<*>?).scrollLocked
                ) {
                    val scrollState = capture0 as ScrollState
                    val target = ((capture2 as State<*>).value as Number).toInt()
                    state = 1
                    // The distance is the target minus whatever LJFF returns for this scroll
                    // state. Example: a target of 300 and an LJFF of 120 scroll by 180, and an
                    // LJFF above the target gives a negative distance.
                    if (ScrollStateActions.scrollBy(scrollState, target - scrollState.LJFF(), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Returns a default cover built from a bundled resource when the URL list is null or empty.
     * Otherwise it returns a bitmap, either from the image cache or from a loader that may
     * suspend.
     */
    private fun loadCover(result: Result<Any?>): Any? {
        var value: Any?
        when (state) {
            0 -> {
                result.getOrThrow()
                val urls = capture0 as List<*>?
                if (urls == null || urls.isEmpty()) {
                    val context = capture2 as Context
                    val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, 2131237743)
                    return DefaultCover.create(context, bitmap, 1)
                }
                state = 1
                // Only the first URL is looked up in the cache. A cache hit returns the bitmap
                // straight away without suspending, even though the label is already 1.
                value = Lighten.getCache().getCachedBitmap(Uri.parse(urls[0] as String?))
                if (value == null) {
                    // On a cache miss the loader gets the whole list, not just the first URL, and
                    // its result comes back through branch 1 if it suspends.
                    value = CoverBitmapLoader.load(urls, this)
                }
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> value = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return value
    }

    /**
     * Asks the colouring object whether to apply itself to the bitmap and view, and applies it
     * only if the answer is true. That makes two suspension points, labels 1 and 2.
     */
    private fun applyColouring(result: Result<Any?>): Any? {
        val applicable: Any?
        when (state) {
            0 -> {
                result.getOrThrow()
                val colouring = capture0 as VerticalVideoColouring
                val bitmap = capture1 as Bitmap?
                val view = capture2 as View?
                state = 1
                // Any result other than a Boolean fails the cast below. A resume at label 1
                // delivers the answer through result.
                applicable = colouring.shouldApplyColouring(bitmap, view, this)
                if (applicable === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> applicable = result.getOrThrow()
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The captures are read again from the fields rather than reused, because locals from
        // before the check do not survive a suspension.
        if (applicable as Boolean) {
            val colouring = capture0 as VerticalVideoColouring
            val bitmap = capture1 as Bitmap?
            val view = capture2 as View?
            state = 2
            if (colouring.applyColouring(bitmap, view, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Prepares the player in a nested kind 21 instance on the global work context. Then, on the
     * player's own dispatcher, runs a task built from the capture2 callback and the player.
     */
    private fun prepareAndNotify(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val player = capture0 as DanmakuPlayer
                val view = capture1 as IDanmakuView?
                val workContext = DanmakuGlobalConfig.instance.getWorkContext()
                state = 1
                // The work context is passed as the new instance's capture2, which preparePlayer
                // stores into the DanmakuContext it builds.
                val prepareTask = ASLambdaS24S0301000_2(player, view, workContext, null, 21)
                if (callSuspending {
                        withContext(workContext, prepareTask as suspend CoroutineScope.() -> Any?)
                    } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // player.context is read only after the kind 21 step has finished, because that step is
        // what assigns it. It returns early without assigning when the player is already prepared.
        val context: DanmakuContext = (capture0 as DanmakuPlayer).context
        val dispatcher = context.dispatcher
        val callbackTask = ASLambdaS54S0201000_2(capture2 as Function2<*, *, *>?, capture0 as DanmakuPlayer?, null, 43)
        state = 2
        if (callSuspending {
                withContext(dispatcher, callbackTask as suspend CoroutineScope.() -> Any?)
            } === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Requests an identity token using the timestamp, key and scene name held in the capture2
     * request. The token result is dropped, and the body returns Unit.
     */
    private fun requestIdentityToken(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val scope = capture0 as CoroutineScope?
                val request = capture2 as IdentityTokenRequest
                val scene = request.scene
                // Example: the PRELOAD scene passes false for this flag, and every other scene
                // passes true.
                val notPreload = scene != GetIdentityTokenScene.PRELOAD
                val key = request.key
                val sceneName = scene.getSceneName()
                val timestamp = (capture2 as IdentityTokenRequest).timestamp
                // The scope from invoke is copied into capture1 before the call, and nothing later
                // in the body reads it back.
                capture1 = scope
                state = 1
                if (IdentityTokenManager.requestIdentityToken(timestamp, key, sceneName, this, notPreload, false) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Prepares the player, sets its speed, then seeks to the tracker's position, one suspension
     * label per step (1, 2 and 3). capture0 is the player passed to invoke, capture1 the source
     * player and capture2 the tracker.
     */
    private fun syncPlayback(result: Result<Any?>): Any? {
        val player: MediaPlayerController
        when (state) {
            0 -> {
                result.getOrThrow()
                player = capture0 as MediaPlayerController
                capture0 = player
                state = 1
                if (player.prepare() === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Labels 1 and 2 both recover the player. The state check below then decides whether
            // the speed step is still to do: after a resume at 2 it is skipped, and the body goes
            // straight to the seek.
            1, 2 -> {
                player = capture0 as MediaPlayerController
                result.getOrThrow()
            }
            3 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The speed comes from getPlaybackSpeed when SpeedSettings is enabled and from getSpeed
        // otherwise, both read from the source player's video info provider.
        if (state == 1) {
            val speed = if (SpeedSettings.isEnabled()) {
                (capture1 as ISimPlayer).getVideoInfoProvider().getPlaybackSpeed()
            } else {
                (capture1 as ISimPlayer).getVideoInfoProvider().getSpeed()
            }
            capture0 = player
            state = 2
            if (player.setSpeed(speed) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The position is read only now, after prepare and setSpeed have finished, so it reflects
        // the tracker at the moment of the seek.
        val position = (capture2 as PlaybackTracker).getPosition(capture1 as ISimPlayer?)
        // capture0 is cleared before the last step because the resume at label 3 returns without
        // reading the player.
        capture0 = null
        state = 3
        if (player.seekTo(position, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Follows the same prepare, speed and seek sequence as syncPlayback, then pauses the player
     * when the tracker's state is Paused. That adds a fourth label.
     */
    private fun syncPlaybackAndPause(result: Result<Any?>): Any? {
        val player: MediaPlayerController
        when (state) {
            0 -> {
                result.getOrThrow()
                player = capture0 as MediaPlayerController
                capture0 = player
                state = 1
                if (player.prepare() === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Labels 1 to 3 share this recovery. Each state check below skips the steps already
            // done. Example: a resume at 3 skips both the speed and the seek steps and goes
            // straight to the pause check.
            1, 2, 3 -> {
                player = capture0 as MediaPlayerController
                result.getOrThrow()
            }
            4 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (state == 1) {
            val speed = if (SpeedSettings.isEnabled()) {
                (capture1 as ISimPlayer).getVideoInfoProvider().getPlaybackSpeed()
            } else {
                (capture1 as ISimPlayer).getVideoInfoProvider().getSpeed()
            }
            capture0 = player
            state = 2
            if (player.setSpeed(speed) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (state == 2) {
            val position = (capture2 as PlaybackTracker).getPosition(capture1 as ISimPlayer?)
            capture0 = player
            state = 3
            if (player.seekTo(position, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The pause decision reads the tracker's state after the seek, not before the body
        // started.
        if ((capture2 as PlaybackTracker).playState == PlaybackState.Paused) {
            capture0 = null
            state = 4
            if (player.pause() === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Waits for the first non-null value from the preview flow that the predicate accepts, then
     * binds capture2's model to the capture1 card component.
     */
    private fun bindInterestCard(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val flow: Flow<Any> = (capture0 as C2PreviewViewModel).previewFlow.filterNotNull()
                // flow.first throws NoSuchElementException if the flow completes with no matching
                // value, and in that case bindCard is never reached.
                val predicate = ASLambdaS196S0100000_2(null, 15)
                state = 1
                if (callSuspending {
                        flow.first(predicate as suspend (Any) -> Boolean)
                    } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (capture1 as InterestCardComponent).bindCard(capture2 as InterestCardModel?)
        return Unit
    }

    /**
     * Runs a task on the main dispatcher whose result is the toast operation, requests an account
     * bind through the located AccountApi, then hands the toast, the response and the capture2
     * callback to a final task on the main dispatcher.
     */
    private fun bindAccount(result: Result<Any?>): Any? {
        val toast: IDuxToastOperation?
        val response: CommonRequestResponse?
        when (state) {
            // Labels 0 and 1 share this branch. At 0 the main-thread task is started, and at 1 its
            // result arrives through result. Either way the flow continues into the service
            // lookup.
            0, 1 -> {
                val shown: Any?
                if (state == 0) {
                    result.getOrThrow()
                    val main = Dispatchers.Main
                    val showToast = ASLambdaS196S0100000_2(capture1 as Context?, null, 32)
                    state = 1
                    shown = callSuspending {
                        withContext(main, showToast as suspend CoroutineScope.() -> Any?)
                    }
                    if (shown === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    shown = result.getOrThrow()
                }
                // When no provider or no AccountApi service is found, no request is made, and the
                // final task gets a null response.
                toast = shown as IDuxToastOperation?
                val provider = ServiceLocator.get(AccountServiceProvider::class)
                val service = provider?.getService(AccountApi::class) as AccountApi?
                if (service != null) {
                    val request = AccountRequest(AccountAction.BIND, null, true, 10)
                    // The toast is stored in capture0 across the request's suspension, and branch
                    // 2 reads it back from there.
                    capture0 = toast
                    state = 2
                    val requested = service.requestBind(request, this)
                    if (requested === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    response = requested as CommonRequestResponse?
                } else {
                    response = null
                }
            }
            2 -> {
                toast = capture0 as IDuxToastOperation?
                response = result.getOrThrow() as CommonRequestResponse?
            }
            3 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val main = Dispatchers.Main
        // The final task always runs, even without a response, so the toast and the callback are
        // handled on every path that reaches this point.
        val finishTask = ASLambdaS89S0300000_2(toast, capture2 as Function1<*, *>?, response, null, 3)
        capture0 = null
        state = 3
        if (callSuspending {
                withContext(main, finishTask as suspend CoroutineScope.() -> Any?)
            } === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Enters the live room of the capture0 feed item without suspending. It reports the room ids
     * gathered from the page's feed, using state as the count, and passes the capture2 map along.
     */
    private fun enterFromFeedItem(result: Result<Any?>): Any? {
        result.getOrThrow()
        val service = LiveCommonService.INSTANCE
        val item = capture0 as FeedItem
        val config = (capture1 as OperationPageViewModel).getOperationConfig()
        val count = state
        val items: List<FeedItem> = (capture1 as OperationPageViewModel).pageState.feed.getItems()
        // The count is used both to pick items from the feed and to collect their room ids. The
        // result is used as an ArrayList of strings, so it is matched against string ids below.
        val roomIds = FeedRoomIds.collectRoomIds(count, FeedRoomIds.selectItems(count, items))
        // A missing room is counted as id 0, so the string searched for is "0".
        val currentId = (item.room?.id ?: 0L).toString()
        val idList = roomIds as ArrayList<Any?>
        val index = idList.indexOf(currentId)
        // If there is no operation config or no log params, the fixed defaults are used for both
        // enterFrom and enterMethod.
        val enterFrom = config?.getLogParams()?.enterFrom ?: "homepage_tablive"
        val enterMethod = config?.getLogParams()?.enterMethod ?: "operation_people_like"
        val roomId = (item.room?.id ?: 0L).toString()
        val ownerId = item.room?.owner?.id?.toString() ?: "0"
        val logId = item.logId
        val tags = LiveRoomTags(
            item.room?.let { LiveRoomLogs.getPrimaryTag(it) },
            item.room?.let { LiveRoomLogs.getSecondaryTag(it) }
        )
        // The collected ids are passed only when the current room is among them and there are at
        // least two. Example: the ids "11", "12", "13" with current "12" are passed, but "12"
        // alone or a missing current id gives null.
        val shownIds = if (index < 0 || idList.size <= 1) null else roomIds
        service.enterLiveRoom(
            LiveEnterParams(enterFrom, enterMethod, roomId, ownerId, shownIds, logId, tags),
            capture2 as Map<*, *>?
        )
        return Unit
    }

    /**
     * Same room entry as enterFromFeedItem, but starting from a LiveRoom. Because no feed item is
     * given, the log id is taken from the first feed item that shows this room.
     */
    private fun enterFromRoom(result: Result<Any?>): Any? {
        result.getOrThrow()
        val service = LiveCommonService.INSTANCE
        val room = capture0 as LiveRoom
        val config = (capture1 as OperationPageViewModel).getOperationConfig()
        val count = state
        val items: List<FeedItem> = (capture1 as OperationPageViewModel).pageState.feed.getItems()
        val roomIds = FeedRoomIds.collectRoomIds(count, FeedRoomIds.selectItems(count, items))
        val currentId = room.id.toString()
        val idList = roomIds as ArrayList<Any?>
        val index = idList.indexOf(currentId)
        val enterFrom = config?.getLogParams()?.enterFrom ?: "homepage_tablive"
        val enterMethod = config?.getLogParams()?.enterMethod ?: "operation_people_like"
        val roomId = room.id.toString()
        val ownerId = room.owner?.id?.toString() ?: "0"
        val targetId = room.id
        // Find the feed item showing this room, either directly or inside a room group (type 23).
        var logId: String? = ""
        search@ for (item in items) {
            if (item.type == 23) {
                val entries = item.roomGroup?.entries
                if (entries != null) {
                    for (entry in entries as Iterable<RoomGroupEntry>) {
                        val entryRoom = entry.content?.room
                        if (entryRoom != null && entryRoom.id == targetId) {
                            logId = item.logId
                            break@search
                        }
                    }
                }
                // A type 23 item is never compared through its own room field. Only its group
                // entries are checked, and the outer search then moves on.
                continue
            }
            val itemRoom = item.room
            if (itemRoom != null && itemRoom.id == targetId) {
                logId = item.logId
                break
            }
        }
        val tags = LiveRoomTags(LiveRoomLogs.getPrimaryTag(room), LiveRoomLogs.getSecondaryTag(room))
        // The log id stays an empty string when no feed item shows the room. The rule for passing
        // the id list is the same as for feed items.
        val shownIds = if (index < 0 || idList.size <= 1) null else roomIds
        service.enterLiveRoom(
            LiveEnterParams(enterFrom, enterMethod, roomId, ownerId, shownIds, logId, tags),
            capture2 as Map<*, *>?
        )
        return Unit
    }

    /**
     * Tells the layout about the config change. Once the player has started, it either re-renders
     * or rebuilds the layout, depending on whether the layout reports itself dirty.
     */
    private fun applyEngineConfig(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val engine = capture0 as DanmakuEngine
                val oldConfig = capture1 as DanmakuConfig
                val newConfig = capture2 as DanmakuConfig
                engine.layout.onConfigChanged(oldConfig, newConfig)
                // Before the Started status, only the layout is notified. No frame is rendered and
                // no relayout is run.
                if ((engine.playerState.getStatusFlow().value as DanmakuPlayerStatus)
                        .compareTo(DanmakuPlayerStatus.Started) < 0
                ) {
                    return Unit
                }
                // A clean layout needs a new frame only when the layout mode changed while
                // playing.
                if (!engine.layout.isDirty()) {
                    if (oldConfig.layoutMode != newConfig.layoutMode && engine.isPlaying()) {
                        engine.renderFrame(engine.clock.getTime())
                    }
                    return Unit
                }
                // relayouting stays true through the cancel-and-join suspension below and is reset
                // only once the rebuild is done or there are no items.
                engine.relayouting = true
                engine.layout.clearDirty()
                if (engine.items.isEmpty()) {
                    engine.relayouting = false
                    return Unit
                }
                // The body waits until any running layout job has fully finished before it
                // rebuilds the item lists below.
                val job = engine.layoutJob
                if (job != null) {
                    state = 1
                    if (callSuspending { job.cancelAndJoin() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val playTime = (capture0 as DanmakuEngine).playerState.getPlayTime()
        val position = playTime.position
        val engine = capture0 as DanmakuEngine
        // The new range starts at the current play position and ends one unit later. Example:
        // position 5000 gives a range from 5000 to 5001.
        engine.timeRange = DanmakuTimeRange(position, 1L + position, engine.rangeConfig)
        (engine.visibleItems as ArrayList<*>).clear()
        engine.layout.setAnchorItem(null)
        engine.items.addAll(engine.pendingItems)
        (engine.pendingItems as ArrayList<*>).clear()
        // Pending items are first moved into the main list, and the pending list is emptied.
        // relayout then gets both lists and may put items back into pending.
        engine.layout.relayout(playTime.position, engine.items, engine.pendingItems)
        if (engine.isPlaying()) {
            engine.renderFrame(playTime)
        }
        engine.relayouting = false
        return Unit
    }

    /**
     * Recomputes the line count for the layout, marks the layout dirty when a setting that affects
     * it changed, and applies the config. Unless display is off, it then re-renders or relayouts
     * at the current frame, as applyEngineConfig does.
     */
    private fun applyDDanmakuConfig(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val layout = (capture0 as DDanmakuEngine).layout
                val oldConfig = capture1 as DanmakuConfig
                val newConfig = capture2 as DanmakuConfig
                // Example: a line height of 40 and an area height of 200 give floor(200.1 / 40) =
                // 5 lines. An area of 30, shorter than one line, gives floor(40.1 / 40) = 1 line.
                layout.lineCount = Math.floor(
                    (Math.max(newConfig.lineHeight, newConfig.areaHeight) + 0.1) / newConfig.lineHeight
                ).toInt()
                layout.updateLineCount()
                val duration = newConfig.duration
                // Only speed, duration, line height and area height set the dirty flag. A change
                // in layout mode alone is handled below by re-rendering a frame.
                if (oldConfig.speed != newConfig.speed ||
                    oldConfig.duration != duration ||
                    oldConfig.lineHeight != newConfig.lineHeight ||
                    oldConfig.areaHeight != newConfig.areaHeight
                ) {
                    layout.dirty = true
                }
                (capture0 as DDanmakuEngine).applyConfig()
                val engine = capture0 as DDanmakuEngine
                val settings = engine.playbackState.settings
                // With no settings, no display mode or display mode NONE, the body returns after
                // applying the config and renders nothing.
                if (settings == null || settings.displayMode == null || settings.displayMode == DanmakuDisplayMode.NONE) {
                    return Unit
                }
                val engineLayout = engine.layout
                if (!engineLayout.dirty) {
                    if (oldConfig.layoutMode != newConfig.layoutMode && engine.isPlaying()) {
                        engine.renderFrame(engine.clock.currentFrame, true)
                    }
                    return Unit
                }
                // The dirty flag is cleared before the wait, and the empty case below resets
                // relayouting at once.
                engine.relayouting = true
                engineLayout.dirty = false
                if (engine.items.isEmpty()) {
                    engine.relayouting = false
                    return Unit
                }
                val job = engine.layoutJob
                if (job != null) {
                    state = 1
                    if (callSuspending { job.cancelAndJoin() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The relayout needs the frame from the current progress, and the range starts at that
        // frame's position, just as in applyEngineConfig.
        val progress = (capture0 as DDanmakuEngine).playbackState.progress
        if (progress != null) {
            val frame = progress.frame
            if (frame != null) {
                val position = frame.position
                val engine = capture0 as DDanmakuEngine
                engine.timeRange = DDanmakuTimeRange(position, 1L + position, engine.rangeConfig)
                (engine.visibleItems as ArrayList<*>).clear()
                engine.layout.setAnchorItem(null)
                engine.items.addAll(engine.pendingItems)
                (engine.pendingItems as ArrayList<*>).clear()
                engine.layout.relayout(frame.position, engine.items, engine.pendingItems)
                if (engine.isPlaying()) {
                    engine.renderFrame(frame, true)
                }
                engine.relayouting = false
                return Unit
            }
        }
        // Without a current frame the layout stays dirty so a later change can relayout.
        val engine = capture0 as DDanmakuEngine
        engine.layout.dirty = true
        engine.relayouting = false
        return Unit
    }

    /**
     * Builds the player's context, engine, ticker and layout, switches to the player's dispatcher,
     * then attaches the view and starts the render job. It does nothing if the player is already
     * prepared.
     */
    private fun preparePlayer(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                if ((capture0 as DanmakuPlayer).prepared) {
                    return Unit
                }
                // The view decides the thread. Rendering on the main thread uses the main looper
                // and Dispatchers.Main. Otherwise a thread is obtained from DanmakuThreads, and a
                // handler on its looper is used as the dispatcher.
                val mainThread = (capture1 as IDanmakuView).rendersOnMainThread()
                val looper: Looper?
                if (mainThread) {
                    looper = ThreadUtils.mainLooper()
                } else {
                    // The thread is obtained while holding DanmakuPlayer's threadLock, so
                    // concurrent prepares take turns at this step.
                    val thread = synchronized(DanmakuPlayer.threadLock) {
                        DanmakuThreads.INSTANCE.obtainThread()
                    }
                    looper = thread.looper
                }
                val dispatcher: MainCoroutineDispatcher
                if (mainThread) {
                    dispatcher = Dispatchers.Main
                } else {
                    val handler = TransmitHandler(looper)
                    QmiHandler.setName2(handler, "DanmakuPlayer\$prepare\$2_invokeSuspend")
                    dispatcher = handler.asCoroutineDispatcher(null)
                }
                // Every coroutine in the context scope is a child of the player's supervisor, so
                // cancelling the supervisor cancels them.
                val scope = CoroutineScope(dispatcher.plus((capture0 as DanmakuPlayer).supervisor))
                val player = capture0 as DanmakuPlayer
                val config = player.config
                val itemClass = (capture1 as IDanmakuView).getItemClass()
                // looper!! throws when the chosen looper is null. The capture2 work context is
                // stored next to the dispatcher.
                player.context = DanmakuContext(
                    config,
                    itemClass,
                    looper!!,
                    scope,
                    dispatcher,
                    capture2 as CoroutineContext?,
                    (capture0 as DanmakuPlayer).supervisor
                )
                val frameCallback = player.frameCallback
                val context = player.context
                val playerCallback = DanmakuPlayerCallback(capture0 as DanmakuPlayer)
                val viewVisibleState = (capture1 as IDanmakuView).getViewVisibleState()
                val visibilityListener = (capture0 as DanmakuPlayer).visibilityListener
                val viewHost = DanmakuViewHost(player, frameCallback, context, playerCallback, viewVisibleState, visibilityListener)
                val ticker = DanmakuTicker(looper)
                // Only a single configured layout type is supported.
                if (DanmakuGlobalConfig.instance.layoutTypes.size != 1) {
                    throw IllegalArgumentException("\u672a\u5b9e\u73b0\u5e03\u5c40\u7c7b\u578b")
                }
                // Only layout type 1001 gets a TrackLayoutStrategy, which uses the spec's line
                // height when it is positive and the configured default otherwise. Every other
                // type throws.
                val layoutType = (DanmakuGlobalConfig.instance.layoutTypes.first() as Number).toInt()
                val specContext = (capture0 as DanmakuPlayer).context
                val width = (capture0 as DanmakuPlayer).viewBounds.width().toFloat()
                val spec = LayoutSpec(layoutType, specContext, width)
                val layoutConfig = DanmakuGlobalConfig.instance.layoutConfig
                val strategy = if (spec.type == 1001) {
                    val lineHeight = spec.lineHeight.takeIf { it > 0f }
                        ?: layoutConfig.defaults.getDefaultLineHeight()
                    TrackLayoutStrategy(lineHeight, spec.getContext())
                } else {
                    null
                }
                if (strategy == null) {
                    throw IllegalArgumentException("\u672a\u5b9e\u73b0\u5e03\u5c40\u7c7b\u578b")
                }
                strategy.setDataProvider((capture0 as DanmakuPlayer).dataProvider)
                val layout = DefaultDanmakuLayout(strategy, PlayerLayoutCallback(capture0 as DanmakuPlayer))
                val owner = capture0 as DanmakuPlayer
                val engineContext = owner.context
                owner.engine = DanmakuEngine(
                    engineContext,
                    ticker,
                    owner.frameCallback,
                    owner,
                    viewHost,
                    layout,
                    owner.dataProvider,
                    owner.filters,
                    owner.renderCallback,
                    owner.eventListener
                )
                val engine = owner.engine
                owner.ticker = ticker
                // Ticker callbacks are added in this order: the frame callback, the engine tick
                // callback, then the stats callback and the debug callback when those are enabled.
                // notifyPrepared is called between the last two.
                ticker.addCallback(owner.frameCallback)
                ticker.addCallback(EngineTickCallback(owner, engine))
                // The initial status mirrors the ticker: STOP when it has not started, IDLE when
                // it is idle, RUNNING otherwise.
                owner.status.value = if (!ticker.started) {
                    DanmakuStatus.STOP
                } else if (ticker.idle) {
                    DanmakuStatus.IDLE
                } else {
                    DanmakuStatus.RUNNING
                }
                if (DanmakuGlobalConfig.instance.isStatsEnabled()) {
                    ticker.addCallback(TickerStatsCallback(ticker, owner))
                }
                DanmakuGlobalConfig.instance.notifyPrepared()
                if (DanmakuGlobalConfig.instance.isDebugEnabled()) {
                    ticker.addCallback(PlayerTickCallback(owner))
                }
                val playerDispatcher = (capture0 as DanmakuPlayer).context.dispatcher
                // This step suspends on the player's dispatcher with the main-thread flag. The
                // view is attached only after it completes, in the code below.
                val switchTask = ASLambdaS9S0010000_2(mainThread, null, 0)
                state = 1
                if (callSuspending {
                        withContext(playerDispatcher, switchTask as suspend CoroutineScope.() -> Any?)
                    } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val player = capture0 as DanmakuPlayer
        val context = player.context
        val view = capture1 as IDanmakuView
        // Any previous render job is cancelled before a new one is launched in the context scope,
        // so only one runs per player.
        player.renderJob?.cancel()
        player.renderJob = context.scope.launch(
            block = ASLambdaS54S0201000_2(view, player, null, 44) as suspend CoroutineScope.() -> Unit
        )
        view.setDanmakuContext(context)
        val hostView = view.getView()
        // The bounds are copied from the host view's current edges, and the listener added next
        // keeps reacting to later layout changes.
        player.viewBounds.set(hostView.left, hostView.top, hostView.right, hostView.bottom)
        hostView.addOnLayoutChangeListener(player.layoutChangeListener)
        // prepared becomes true only after all the earlier steps succeed, so a failure before this
        // point leaves it false and the early-return check at the top does not skip the setup.
        player.engine.layout.setBounds(player.viewBounds)
        (capture0 as DanmakuPlayer).prepared = true
        return Unit
    }

    /**
     * Builds a fresh instance for one run. Each kind copies exactly the captures its body reads,
     * and kinds 4, 6, 7, 11, 12 and 13 also take invoke's first argument as capture0. Kinds
     * outside the listed ones fall through to the superclass.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created: ASLambdaS24S0301000_2 = when (kind) {
            0, 1, 8, 10, 15, 16, 17, 18, 19, 20, 21, 22 ->
                ASLambdaS24S0301000_2(capture0, capture1, capture2, completion, kind)
            2, 3 -> ASLambdaS24S0301000_2(capture0, capture1, state, capture2, completion, kind)
            4 -> ASLambdaS24S0301000_2(capture2, completion, 4).also { it.capture0 = value }
            5, 14 -> ASLambdaS24S0301000_2(capture2, completion, kind)
            6, 7, 11, 12, 13 ->
                ASLambdaS24S0301000_2(capture1, capture2, completion, kind).also { it.capture0 = value }
            9 -> ASLambdaS24S0301000_2(capture1, capture2, completion, 9)
            else -> return super.create(value, completion)
        }
        return created as Continuation<Unit>
    }

    /**
     * Every call runs a new instance, so this object's own label and captures are never changed by
     * a run. Kinds outside 0 to 22 return null without running anything.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            in 0..22 -> (create(p1, p2 as Continuation<*>) as ASLambdaS24S0301000_2)
                .invokeSuspend(Result.success<Any?>(Unit))
            else -> null
        }
    }

    /**
     * The kind picks the body, and the same method is called again with the result each time a
     * suspended step resumes. An unknown kind throws AbstractMethodError.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> loadActivityLayer(result)
            1 -> fetchDanmaku(result)
            2 -> enterFromFeedItem(result)
            3 -> enterFromRoom(result)
            4 -> requestIdentityToken(result)
            5 -> resetPagedSource(result)
            6 -> syncPlayback(result)
            7 -> syncPlaybackAndPause(result)
            8 -> bindInterestCard(result)
            9 -> bindAccount(result)
            10 -> runThenCancelScope(result)
            11 -> collectSnapshots(result)
            12 -> invokeWithScope(result)
            13 -> invokeWithPair(result)
            14 -> resetDataSource(result)
            15 -> refetchDanmaku(result)
            16 -> scrollToTarget(result)
            17 -> loadCover(result)
            18 -> applyColouring(result)
            19 -> applyEngineConfig(result)
            20 -> prepareAndNotify(result)
            21 -> preparePlayer(result)
            22 -> applyDDanmakuConfig(result)
            else -> throw AbstractMethodError()
        }
    }
}
