/*
 * Runs one paging load for an EzPagingFetcher as a resumable state machine: variant 0 loads the
 * latest page and variant 1 loads more. The steps are: unless force is set, run
 * ASLambdaS47S0101000_1 on the fetcher's active job on the background dispatcher; notify the event
 * listener; record the load type; build a PageRange of pageSize * pageCount from the matching
 * cursor; fetch it on the background dispatcher. The FetchResult then updates the page record and
 * state store, or goes to handleError. label, startTime and range carry state across suspensions.
 * Every completed run calls onEzLoadEnd and builds a PageLog with the elapsed time before
 * notifying PageTracker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import X.FetchError
import X.FetchResult
import X.FetchSuccess
import X.LoadEvent
import X.LoadType3
import X.PageLog
import X.PageRange
import X.PageTracker
import X.StateUpdater
import X.ViewUtils2

import com.bytedance.ies.ezlist.paging.EzPagingFetcher
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * fetcher is stored as Any? and cast on every use. force skips the wait on an active job, and
 * pageCount multiplies the configured page size.
 */
open class ASLambdaS0S0212100_14(
    fetcher: EzPagingFetcher<*>,
    @JvmField var force: Boolean,
    @JvmField var pageCount: Int,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 is a fresh start, 1 follows the job wait, and 2 follows the fetch. Any other
     * value throws in the load methods.
     */
    @JvmField
    var label: Int = 0

    /**
     * Saved before the fetch may suspend, so the cost can still be measured after resuming at
     * label 2.
     */
    @JvmField
    var startTime: Long = 0L

    /**
     * The requested PageRange, saved for the same reason, so the PageLog after a resume describes
     * the range that was fetched.
     */
    @JvmField
    var range: Any? = null

    @JvmField
    var fetcher: Any? = fetcher

    private fun loadLatest(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        var error: Throwable? = null
        val start: Long
        val pageRange: PageRange<*>
        val outcome: Any?
        if (state != 0 && state != 1) {
            if (state != 2) {
                // Only label 2 gets past this check. It restores start and pageRange from the
                // fields and takes the fetch result from the resume value.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            start = startTime
            pageRange = range as PageRange<*>
            outcome = result.getOrThrow()
        } else {
            // Label 1 means the wait has finished. Only a failure matters here, and the load then
            // continues below.
            if (state != 0) {
                result.getOrThrow()
            } else {
                result.getOrThrow()
                val job = (fetcher as EzPagingFetcher<*>).job
                // The wait happens only on a fresh start with force false and a job that exists
                // and is active. Otherwise the load goes straight on.
                if (!force && job != null && job.isActive) {
                    val dispatcher = ViewUtils2.backgroundDispatcher()
                    val waitForJob = ASLambdaS47S0101000_1(job, null, 23)
                    label = 1
                    // Started with this lambda as completion, so a later resume re-enters with the new label
                    val waited = (suspend { withContext(dispatcher, waitForJob as suspend CoroutineScope.() -> Any?) })
                        .startCoroutineUninterceptedOrReturn(this)
                    // A direct return means the wait finished without suspending, so this same
                    // call goes on to start the fetch.
                    if (waited === suspended) {
                        return suspended
                    }
                }
            }
            val listener = (fetcher as EzPagingFetcher<*>).eventListener
            if (listener != null) {
                listener.onEvent(LoadEvent(LoadType3.LOAD_LATEST))
            }
            (fetcher as EzPagingFetcher<*>).pageRecord.lastLoadType = LoadType3.LOAD_LATEST
            val owner = fetcher as EzPagingFetcher<*>
            // For example, pageSize 20 and pageCount 3 request 60 items starting from
            // latestCursor.
            pageRange = PageRange(owner.pageConfig.pageSize * pageCount, owner.pageRecord.latestCursor)
            start = Clock.System.now().toEpochMilliseconds()
            val dispatcher = ViewUtils2.backgroundDispatcher()
            val fetchPage = ASLambdaS54S0201000_2(fetcher as EzPagingFetcher<*>, pageRange, null, 5)
            // range, startTime and label are all written before the fetch starts, so a resume at
            // label 2 can restore them.
            range = pageRange
            startTime = start
            label = 2
            outcome = (suspend { withContext(dispatcher, fetchPage as suspend CoroutineScope.() -> Any?) })
                .startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // outcome is either the direct return of the fetch or the resume value at label 2.
        val fetchResult = outcome as FetchResult
        val success = fetchResult is FetchSuccess
        if (success) {
            CheckNpeV2.throwNpe1(fetchResult, 0)
            val fetched = fetchResult as FetchSuccess
            // Passes the new latest cursor and null for the more-cursor slot, with tag 2. loadMore
            // does the reverse with tag 1.
            StateUpdater.update((fetcher as EzPagingFetcher<*>).pageRecord, fetched.latestCursor, null, 2)
            val owner = fetcher as EzPagingFetcher<*>
            // The flag passed with the items is whether pageRecord still holds a latest cursor
            // after the update.
            owner.stateStore.updateLatest(fetched.items, owner.pageRecord.latestCursor != null)
        } else {
            val owner = fetcher as EzPagingFetcher<*>
            // A result that is neither FetchSuccess nor FetchError leaves error null, so error!!
            // throws NullPointerException.
            if (fetchResult is FetchError) {
                error = fetchResult.error
            }
            owner.handleError(error!!, LoadType3.LOAD_LATEST)
        }
        (fetcher as EzPagingFetcher<*>).onEzLoadEnd(success)
        // Cost covers the fetch plus result handling. For example, start 1000 ms and now 1350 ms
        // give 350.
        val cost = Clock.System.now().toEpochMilliseconds() - start
        val pageLog = PageLog((fetcher as EzPagingFetcher<*>).hook, pageRange, start, cost, success)
        val hook = (fetcher as EzPagingFetcher<*>).hook
        CheckNpeV2.throwNpe2(hook, pageLog, 0, 0)
        PageTracker.instance.onPageLog(hook)
        return Unit
    }

    /**
     * Mirrors loadLatest, but uses moreCursor, LOAD_MORE and tags 24 and 6, writes only the more
     * cursor, and updates the oldest end of the store with pageRecord.hasMore().
     */
    private fun loadMore(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        var error: Throwable? = null
        val start: Long
        val pageRange: PageRange<*>
        val outcome: Any?
        if (state != 0 && state != 1) {
            if (state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            start = startTime
            pageRange = range as PageRange<*>
            outcome = result.getOrThrow()
        } else {
            if (state != 0) {
                result.getOrThrow()
            } else {
                result.getOrThrow()
                val job = (fetcher as EzPagingFetcher<*>).job
                if (!force && job != null && job.isActive) {
                    val dispatcher = ViewUtils2.backgroundDispatcher()
                    val waitForJob = ASLambdaS47S0101000_1(job, null, 24)
                    label = 1
                    val waited = (suspend { withContext(dispatcher, waitForJob as suspend CoroutineScope.() -> Any?) })
                        .startCoroutineUninterceptedOrReturn(this)
                    if (waited === suspended) {
                        return suspended
                    }
                }
            }
            val listener = (fetcher as EzPagingFetcher<*>).eventListener
            if (listener != null) {
                listener.onEvent(LoadEvent(LoadType3.LOAD_MORE))
            }
            (fetcher as EzPagingFetcher<*>).pageRecord.lastLoadType = LoadType3.LOAD_MORE
            val owner = fetcher as EzPagingFetcher<*>
            // Sized the same way as in loadLatest, but anchored at moreCursor.
            pageRange = PageRange(owner.pageConfig.pageSize * pageCount, owner.pageRecord.moreCursor)
            start = Clock.System.now().toEpochMilliseconds()
            val dispatcher = ViewUtils2.backgroundDispatcher()
            val fetchPage = ASLambdaS54S0201000_2(fetcher as EzPagingFetcher<*>, pageRange, null, 6)
            range = pageRange
            startTime = start
            label = 2
            outcome = (suspend { withContext(dispatcher, fetchPage as suspend CoroutineScope.() -> Any?) })
                .startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val fetchResult = outcome as FetchResult
        val success = fetchResult is FetchSuccess
        if (success) {
            CheckNpeV2.throwNpe1(fetchResult, 0)
            val fetched = fetchResult as FetchSuccess
            // Only the more cursor is written here, and the latest cursor slot gets null.
            StateUpdater.update((fetcher as EzPagingFetcher<*>).pageRecord, null, fetched.moreCursor, 1)
            val owner = fetcher as EzPagingFetcher<*>
            owner.stateStore.updateOldest(fetched.items, owner.pageRecord.hasMore())
        } else {
            val owner = fetcher as EzPagingFetcher<*>
            if (fetchResult is FetchError) {
                error = fetchResult.error
            }
            owner.handleError(error!!, LoadType3.LOAD_MORE)
        }
        (fetcher as EzPagingFetcher<*>).onEzLoadEnd(success)
        val cost = Clock.System.now().toEpochMilliseconds() - start
        val pageLog = PageLog((fetcher as EzPagingFetcher<*>).hook, pageRange, start, cost, success)
        val hook = (fetcher as EzPagingFetcher<*>).hook
        CheckNpeV2.throwNpe2(hook, pageLog, 0, 0)
        PageTracker.instance.onPageLog(hook)
        return Unit
    }

    /**
     * Each copy starts with label 0, startTime 0 and no range, so every invoke runs its own state
     * machine from the beginning.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> ASLambdaS0S0212100_14(
                fetcher as EzPagingFetcher<*>, force, pageCount, completion as Continuation<Any?>, 0
            )
            1 -> ASLambdaS0S0212100_14(
                fetcher as EzPagingFetcher<*>, force, pageCount, completion as Continuation<Any?>, 1
            )
            else -> super.create(value, completion)
        }
    }

    final override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (create(p1, p2 as Continuation<*>) as ASLambdaS0S0212100_14).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as ASLambdaS0S0212100_14).invokeSuspend(Result.success(Unit))
            else -> null
        }
    }

    /**
     * Called for the first start and again on each resume. Progress lives in label, so the same
     * load method picks up where it stopped.
     */
    final override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> loadLatest(result)
            1 -> loadMore(result)
            // Only variants 0 and 1 have a body
            else -> throw AbstractMethodError()
        }
    }
}
