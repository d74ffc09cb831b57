package kotlin.coroutines.jvm.internal

import app.PressInteraction
import app.PressStart
import app.AnimationDefinition
import app.AnimatableHolder
import app.DefaultAnimationSpec
import app.DanmakuPlayCallback
import app.DanmakuPlayEvent
import app.Holder
import app.EventDispatcher
import app.SyncTaskHolder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset

import com.ss.android.ugc.aweme.feed.bottombar.provider.FeedMixOrPlayletBarProvider
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig
import com.ss.android.ugc.aweme.feed.model.BottomBarInfo
import com.ss.android.ugc.aweme.feed.model.VideoItemParams

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.ProducerScope

internal object CoroutineTasks {

    /** Dispatches a DanmakuPlayEvent and notifies danmaku callbacks if the holder has a registry. */
    suspend fun dispatchPlayEvent(
        eventDispatcher: EventDispatcher?,
        danmakuHolder: Holder?,
        danmakuState: Int,
        timestamp: Long,
        valueFromState: DanmakuConfig
    ) {
        eventDispatcher?.dispatch(DanmakuPlayEvent(danmakuState, timestamp, valueFromState))
        // Runs after the dispatcher and receives the same state, timestamp and config.
        danmakuHolder?.registry?.notify(DanmakuPlayCallback(danmakuState, timestamp, valueFromState))
    }

    /** Updates the bottom bar after the given delay. */
    suspend fun scheduleBottomBar(
        delayMs: Long,
        bottomBarProvider: FeedMixOrPlayletBarProvider,
        videoParams: VideoItemParams,
        bottomBarInfo: BottomBarInfo
    ) {
        // If the coroutine is cancelled during this delay, the bottom bar is never updated.
        delay(delayMs)
        bottomBarProvider.updateBottomBar(videoParams, bottomBarInfo, false)
    }

    /** Waits for the given delay then invokes the provided runnable. */
    suspend fun runAfterDelay(delayMs: Long, runnable: Runnable) {
        delay(delayMs)
        runnable.run()
    }

    /** Every half of [releaseDelayMs], sends null to [channel] once [releaseDelayMs] has passed
     *  since the time in [listHysteresis]; stops when [coroutineScope] is no longer active. */
    suspend fun pollUntilInactive(
        coroutineScope: CoroutineScope,
        releaseDelayMs: Long,
        listHysteresis: Ref.LongRef,
        channel: ProducerScope<Any?>
    ) {
        if (!coroutineScope.isActive) return
        // Polls at half the release delay, so with releaseDelayMs = 1000 a null goes out between
        // 1000 and about 1500 ms after the stamp.
        delay(releaseDelayMs / 2)
        while (true) {
            // Elapsed time since the stamp in listHysteresis; while it stays at or past
            // releaseDelayMs, null is sent on every tick until the stamp is moved forward.
            if (System.currentTimeMillis() - listHysteresis.element >= releaseDelayMs) {
                channel.send(null)
            }
            if (!coroutineScope.isActive) return
            delay(releaseDelayMs / 2)
        }
    }

    /** Emits a PressStart for any existing press interaction, then emits a new PressInteraction. */
    suspend fun pressFeedback(
        currentPressInteraction: MutableState<PressInteraction?>,
        interactionSource: MutableInteractionSource?,
        timestamp: Long
    ) {
        val existing = currentPressInteraction.value
        if (existing != null) {
            interactionSource?.emit(PressStart(existing))
            // The old interaction is cleared before the new one is created, so the state never
            // holds both.
            currentPressInteraction.value = null
        }
        val newInteraction = PressInteraction(timestamp)
        interactionSource?.emit(newInteraction)
        currentPressInteraction.value = newInteraction
    }

    /** Awaits sync setup and marks fallback mode. */
    suspend fun awaitAsyncSetup(
        setupFallbackMode: Ref.ObjectRef<String>,
        backgroundTaskHolder: SyncTaskHolder
    ) {
        backgroundTaskHolder.awaitAsync()
        // Set only after awaitAsync returns; if it throws, the element is left unchanged.
        setupFallbackMode.element = "use sync setup task, await async timeout"
    }

    /** Awaits sync setup with a timeout, marking fallback mode if it times out or fails. */
    suspend fun awaitSetupWithTimeout(
        backgroundTaskHolder: SyncTaskHolder,
        setupFallbackMode: Ref.ObjectRef<String>,
        isUseSync: Ref.BooleanRef,
        timeoutMs: Long
    ) {
        try {
            // withTimeout signals expiry with a TimeoutCancellationException, an Exception
            // subclass, so expiry lands in the catch below alongside any failure from awaitAsync.
            withTimeout(timeoutMs) {
                awaitAsyncSetup(setupFallbackMode, backgroundTaskHolder)
            }
        } catch (e: Exception) {
            backgroundTaskHolder.onTimeout()
            setupFallbackMode.element = "use sync setup task, await async timeout"
            isUseSync.element = true
        }
    }

    /** Snaps to [position] unless already running, then animates to the current value minus [position]
     *  and clears [AnimatableHolder.isProcessing]. */
    suspend fun animateOffset(
        animatableHolder: AnimatableHolder,
        position: IntOffset,
        animationSpec: FiniteAnimationSpec<IntOffset>
    ) {
        val spec: FiniteAnimationSpec<IntOffset>
        try {
            // While an animation is already running, only AnimationDefinition specs are kept and
            // any other spec is replaced by DefaultAnimationSpec.
            spec = if (animatableHolder.animatable.isRunning) {
                if (animationSpec is AnimationDefinition<*>) animationSpec else DefaultAnimationSpec
            } else animationSpec

            if (!animatableHolder.animatable.isRunning) {
                animatableHolder.animatable.snapTo(position)
            }
        } catch (_: CancellationException) {
            return
        }
        try {
            // offset of the current value relative to the start position
            val raw = animatableHolder.animatable.value
            // For example, a value of (30, 40) with position (10, 10) gives a target of (20, 30).
            val offset = IntOffset(
                raw.x - position.x,
                raw.y - position.y
            )

            animatableHolder.animatable.animateTo(
                targetValue = offset,
                animationSpec = spec,
                block = offsetAnimationBlock(offset, animatableHolder)
            )
        } catch (_: CancellationException) {
            return
        }
        try {
            // Reached only when animateTo returns normally; any cancellation before this returns
            // early and leaves isProcessing as it was.
            animatableHolder.isProcessing.value = false
        } catch (_: CancellationException) {
            return
        }
    }
}
