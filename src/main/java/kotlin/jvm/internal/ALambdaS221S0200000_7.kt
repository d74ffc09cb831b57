/*
 * Packs seven unrelated two-argument callbacks into one Function2 class. The constructor stores
 * two untyped captures and a dispatchIndex, and invoke routes each call to the matching private
 * handler. Each handler casts the captures and arguments to the types its case expects, so an
 * instance works only when built with captures that fit its index. Handler 5 returns a Boolean and
 * the others return Unit. An index outside 0–6 makes invoke return null without touching the
 * captures.
 */
package kotlin.jvm.internal

import X.AccountLogger
import X.ExecutorPriority
import X.FeedLoader
import X.FeedPageState
import X.ItemGroup
import X.TabPolicy
import X.TaskScheduler
import X.ViewParamBinder

import android.net.Uri
import android.view.View

import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.locallife.groupon.settings.RefactorConfig
import com.bytedance.memoryx.StringBuilderCache
import com.zenlafen.tasm.TemplateData
import com.ss.android.ugc.aweme.account.business.multiaccounts.MultiAccountsManagerActivity
import com.ss.android.ugc.aweme.account.business.multiaccounts.ebusiness.EBusinessMultiAccountsManagerActivity
import com.ss.android.ugc.aweme.account.user.SignificantUserInfo
import com.ss.android.ugc.aweme.commercialize.feed.mannor.MannorNativeDowngradeController
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/**
 * The captures can be reassigned, but the index is fixed at construction, so it picks one handler
 * for the life of the instance.
 */
open class ALambdaS221S0200000_7(
    var firstCapture: Any?,
    var secondCapture: Any?,
    val dispatchIndex: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Both arguments pass through unchanged; for example, an instance built with dispatchIndex 5
     * returns the Boolean from invoke5(p1, p2).
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? = when (this.dispatchIndex) {
        0 -> invoke0(p1, p2)
        1 -> invoke1(p1, p2)
        2 -> invoke2(p1, p2)
        3 -> invoke3(p1, p2)
        4 -> invoke4(p1, p2)
        5 -> invoke5(p1, p2)
        6 -> invoke6(p1, p2)
        else -> null
    }

    /**
     * The second argument must be a Number, or the cast throws before any runnable is looked up.
     */
    private fun invoke0(first: Any?, second: Any?): Any? {
        (second as Number).toLong()

        val runnables: Map<*, *>? = (this.firstCapture as MannorNativeDowngradeController).runnables
        // A null map or a missing key means nothing runs, and the handler still returns Unit.
        if (runnables != null) {
            val entry = this.secondCapture as Map.Entry<*, *>
            val runnable = runnables[entry.key] as Runnable?
            runnable?.run()
        }
        return Unit
    }

    /**
     * Binds one named parameter onto the captured view; an exception from applyParam is logged
     * with its message and the raw value instead of being rethrown.
     */
    private fun invoke1(first: Any?, second: Any?): Any? {
        val key = first as String
        try {
            (this.firstCapture as ViewParamBinder).applyParam(this.secondCapture as View, key, second)
        } catch (e: Exception) {
            HybridLogger.e("WebcastContainerInitializer", StringBuilderCache.release(StringBuilderCache.get().append("Error converting params: ").append(e.message).append(" params: ").append(second)))
        }
        return Unit
    }

    /**
     * Same binding and logging as invoke1; the key cast sits outside the try, so a non-String key
     * still throws.
     */
    private fun invoke2(first: Any?, second: Any?): Any? {
        val key = first as String
        try {
            (this.firstCapture as ViewParamBinder).applyParam(this.secondCapture as View, key, second)
        } catch (e: Exception) {
            HybridLogger.e("WebcastContainerInitializer", StringBuilderCache.release(StringBuilderCache.get().append("Error converting params: ").append(e.message).append(" params: ").append(second)))
        }
        return Unit
    }

    private fun invoke3(first: Any?, second: Any?): Any? {
        val uri = first as Uri
        val data = second as TemplateData
        val loader = this.firstCapture as FeedLoader
        // Builds a task from loader, page state, uri and template data; a null pageType is checked
        // as TAB_GROUP_BUY when choosing between scheduling and an inline run.
        val pageState = this.secondCapture as FeedPageState
        val loadTask = ALambdaS45S0400000_7(loader, pageState, uri, data, 6)
        val config: RefactorConfig = TabPolicy.refactorConfig
        // Either hand the load to the scheduler or run it right away
        if (TabPolicy.isAsyncEnabled(pageState.pageType ?: NearbyPageType.TAB_GROUP_BUY)) {
            // In this branch the task runs later at COMPUTE_HIGH_LEVEL priority and Unit returns
            // before it finishes; the inline branch completes first.
            TaskScheduler.instance.submit(ExecutorPriority.COMPUTE_HIGH_LEVEL, loadTask)
        } else {
            loadTask.invoke()
        }
        return Unit
    }

    /**
     * On success, switches to the account read from the ObjectRef at call time, so the ref's value
     * at that moment is used; a failure logs the message, which may be null.
     */
    private fun invoke4(first: Any?, second: Any?): Any? {
        val verified = first as Boolean
        val message = second as String?
        if (verified) {
            (this.firstCapture as MultiAccountsManagerActivity).switchToAccount((this.secondCapture as Ref.ObjectRef<*>).element as SignificantUserInfo)
        } else {
            AccountLogger.log("MultiAccount", StringBuilderCache.release(StringBuilderCache.get().append("Verification failed: ").append(message)))
        }
        return Unit
    }

    // True when the optional filter passes and every item of every group matches the predicate
    private fun invoke5(first: Any?, second: Any?): Any? {
        val groups = first as List<*>
        // A null filter counts as passing; a non-null one gets the groups and the second argument
        // and must return a Boolean.
        val filter = this.firstCapture as kotlin.jvm.functions.Function2<Any?, Any?, *>?
        return if (filter == null || filter.invoke(groups, second) as Boolean) {
            val predicate = this.secondCapture as Function1<Any?, *>
            when {
                // No groups gives true without calling the predicate.
                groups.isEmpty() -> true
                else -> {
                    for (group in groups) {
                        val items: Iterable<*> = (group as ItemGroup).items
                        // Empty collections are skipped without an iterator; any other Iterable is
                        // walked.
                        if (items is Collection<*> && items.isEmpty()) {
                            continue
                        }
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            // The first failing item returns false at once; with groups [[a, b],
                            // [c]] and b failing, c is never checked.
                            if (!(predicate.invoke(iterator.next()) as Boolean)) {
                                return false
                            }
                        }
                    }
                    true
                }
            }
        } else false
    }

    /**
     * Same flow as invoke4, but the account comes directly from the second capture rather than
     * through an ObjectRef.
     */
    private fun invoke6(first: Any?, second: Any?): Any? {
        val verified = first as Boolean
        val message = second as String?
        if (verified) {
            (this.firstCapture as EBusinessMultiAccountsManagerActivity).switchToAccount(this.secondCapture as SignificantUserInfo)
        } else {
            AccountLogger.log("EBusinessMultiAccountsManagerActivity", StringBuilderCache.release(StringBuilderCache.get().append("Verification failed: ").append(message)))
        }
        return Unit
    }
}
