/*
 * A suspend lambda that rebuilds the cached ranges of an owner object from a window given by
 * initialStart and initialEnd. It works under the owner's mutex. Variant 0 rebuilds the spans of a
 * DanmakuDelegateState, and any other variant rebuilds the intervals of an AudioTrack. invoke
 * creates a fresh instance bound to the caller's continuation and starts it. invokeSuspend then
 * runs the chosen body once, with this lambda as its completion. Each body keeps the overlapping
 * list of the entry that contains the end and clears the list. It then fetches one or two ranges,
 * merges each with that kept list, and notifies the owner after the lock is released.
 */
package kotlin.coroutines.jvm.internal

import X.AudioTrack
import X.DanmakuDelegateState
import Y.AObjectS27S0000000_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

class ASLambdaS0S0501400_2(
    private val initialStart: Long,
    private val initialEnd: Long,
    private val `owner`: Any?,
    completion: Continuation<*>?,
    private val variant: Int,
) : SuspendLambda(2, completion = completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * Variants 0 and 1 copy the window, owner and variant into a new instance tied to the given
   * completion, so each call runs on its own state; other variants defer to the base class.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      when (variant) {
        0, 1 -> ASLambdaS0S0501400_2(this.initialStart, this.initialEnd, this.owner, completion, this.variant)
        else -> super.create(value, completion)
      }

  override fun invoke(p1: Any?, p2: Any?): Any? =
      when (variant) {
        // p2 must be a Continuation; p1 is not used by these variants.
        0, 1 -> (create(p1, p2 as Continuation<*>) as ASLambdaS0S0501400_2).invokeSuspend(Result.success(Unit))
        else -> null
      }

  // The body runs once with this lambda as its completion; when it finishes, this lambda is
  // resumed with the body's result and only passes it on.
  private var started = false

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val value = result.getOrThrow()
    if (started) return value
    started = true
    // Variant 0 casts owner to DanmakuDelegateState; every other variant reaching here casts it to
    // AudioTrack.
    val body: suspend () -> Any? = when(variant) {
      0 -> this::danmakuBody
      else -> this::audioTrackBody
    }
    return body.startCoroutineUninterceptedOrReturn(this)
  }

  private suspend fun danmakuBody(): Any? {
    val state = owner as DanmakuDelegateState
    val tempStart = initialStart
    val tempEnd = initialEnd
    state.mutex.withLock {
      // Only the first span that contains the end counts; if none does, the overlapping list is
      // empty.
      val index = state.spans.indexOfFirst { it.contains(tempEnd) }
      val overlapping = if (index >= 0) state.spans[index].overlapping else
          emptyList()
      state.spans.clear()
      // When time is before start, the whole range from 0 to time replaces the spans.
      if (state.time < tempStart) {
        val _span = state.fetchSpan(0L, state.time)
        state.spans.add(DanmakuDelegateState.merge(overlapping, _span))
      }
      else {
        // For example, start 20 and end 50 fetch the range 30 to 50.
        if (tempEnd >= tempStart)
          state.spans.add(DanmakuDelegateState.merge(overlapping, state.fetchSpan(tempEnd -
              tempStart, tempEnd)))
        else {
          // The window wraps around: with time 100, start 30 and end 10, the ranges fetched are 0
          // to 10 and 80 to 100.
          val firstSpan = state.fetchSpan(0L, tempEnd)
          val secondSpan = state.fetchSpan(state.time - tempStart + tempEnd, state.time)
          state.spans.add(DanmakuDelegateState.merge(overlapping, firstSpan))
          state.spans.add(DanmakuDelegateState.merge(overlapping, secondSpan))
        }
      }
    }
    // This runs only after withLock has released the mutex.
    state.holder?.handle()?.release()
    return Unit
  }

  private suspend fun audioTrackBody(): Any? {
    val state = owner as AudioTrack
    val tempStart = initialStart
    val tempEnd = initialEnd
    state.mutex.withLock {
      // These are the same steps as danmakuBody, applied to the intervals of the AudioTrack.
      val index = state.intervals.indexOfFirst { it.contains(tempEnd) }
      val overlapping = if (index >= 0) state.intervals[index].overlapping else
          emptyList()
      state.intervals.clear()
      if (state.time < tempStart) {
        val interval = state.fetchInterval(0L, state.time)
        state.intervals.add(AudioTrack.merge(overlapping, interval))
      }
      else {
        if (tempEnd >= tempStart)
          state.intervals.add(AudioTrack.merge(overlapping, state.fetchInterval(tempEnd -
              tempStart, tempEnd)))
        else {
          val firstInterval = state.fetchInterval(0L, tempEnd)
          val secondInterval = state.fetchInterval(state.time - tempStart + tempEnd, state.time)
          state.intervals.add(AudioTrack.merge(overlapping, firstInterval))
          state.intervals.add(AudioTrack.merge(overlapping, secondInterval))
        }
      }
    }
    // The owner is notified outside the lock, once the intervals are rebuilt.
    state.onFinished(AObjectS27S0000000_2(14))
    return Unit
  }
}
