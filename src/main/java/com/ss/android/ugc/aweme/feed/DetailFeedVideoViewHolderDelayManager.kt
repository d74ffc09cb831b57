/*
 * Holds back init tasks for a detail feed item until the activity's launch boot manager runs them,
 * but only while that boot has not finished. The constructor records the boot state once.
 * delayInitTask and delayAsyncInitTask queue work on the manager at two priorities, and
 * forceExecuteInitAndBind asks it to run everything now. When QLive delay is on, a weak executor
 * owned by this instance goes into QLiveData's single global executor slot. Fragment resume, pause
 * and destroy then put it back or take it out, so the slot moves between holders.
 */
package com.ss.android.ugc.aweme.feed

import common.BaseDelayManager
import common.BootManagerProvider
import common.DelayFeatureConfig
import common.LaunchBootManager
import common.TaskPriority
import common.WeakExecutor
import common.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.feed.adapter.ViewHolderCreateType
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragment
import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData

import java.lang.ref.WeakReference

class DetailFeedVideoViewHolderDelayManager(
    fragment: Fragment,
    feedItemFragment: FeedItemFragment?,
    params: VideoItemParams,
    val viewHolderType: ViewHolderCreateType
) : BaseDelayManager(fragment, feedItemFragment, params) {
    companion object {
        const val TAG = "DetailFeedVideoViewHolderDelayManager"

        // 0b00000000
        const val DEFAULT_FLAG = 0

    }

    /**
     * Set once at construction. It is true only when a boot manager exists and has not launched,
     * and it does not change after launch finishes.
     */
    val launchPending: Boolean

    init {
        val launchBootManager =
            params.mFeedContext.activityP?.let { BootManagerProvider.getManager(it) }
        launchPending = launchBootManager != null && !launchBootManager.isLaunched
        launchBootManager?.let {
            // A boot state of 0 triggers init() first, so state copies the manager's state after
            // initialisation.
            if (it.bootState() == 0) {
                it.init()
            }
            state = it.bootState()
        }
    }

    override fun onRecycle() {
        cleanExecutor("onRecycle")
    }

    override fun isPendingDelay(): Boolean {
        // Example: a manager found unlaunched, state 1 and hasRun false give true. Once hasRun is
        // set, the result is false.
        return launchPending && (state == 1) && !hasRun
    }

    override fun forceExecuteInitAndBind() {
        // With no boot manager the request is only logged, and nothing runs here.
        getLaunchBootManager()?.runImmediately() ?: FeedCommonLogger.INSTANCE.e(TAG, "immediatelyRunTask, launchBootManager is null", null)
    }

    fun getLaunchBootManager() : LaunchBootManager? {
        // Looks the manager up again on each call. The result is null when activityP is null or
        // the provider returns none.
        return params.mFeedContext.activityP?.let { BootManagerProvider.getManager(it) }
    }

    override fun enableQLiveDataDelay() {
        if (!DelayFeatureConfig.QLIVE_DELAY_ENABLED.value) {
            super.enableQLiveDataDelay()
            return
        }
        // Only state 1 adds the observer and sets the executor. Any other state leaves QLiveData
        // untouched.
        if (state == 1) {
            params.feedItemFragment?.lifecycle?.addObserver(object : DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    //do nothing
                }

                override fun onResume(owner: LifecycleOwner) {
                    // Does nothing when there is no executor yet or when it is already the global
                    // one.
                    executor ?: return
                    if (executor == QLiveData.sExecutor) return
                    // 启动已完成时不再设置 executor
                    getLaunchBootManager()?.let {
                        // Once launch has completed, the executor is not put back into the global
                        // slot.
                        if (it.isLaunched) {
                            return
                        }
                    }
                    log("detail[${params.eventType}] onResume, set executor")
                    QLiveData.sExecutor = executor
                }

                override fun onPause(owner: LifecycleOwner) {
                    cleanExecutor("onPause")
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    cleanExecutor("onDestroy")
                }
            })
            // Reuses an existing executor. A new one wraps this manager in a WeakReference rather
            // than a strong reference.
            if (executor == null) {
                executor = WeakExecutor(WeakReference(this))
                QLiveData.sExecutor = executor
            }
        }
    }

    override fun isDelayEnabled(defaultFlag: Int): Boolean {
        // Ignores defaultFlag and uses only the global QLive delay switch.
        return DelayFeatureConfig.QLIVE_DELAY_ENABLED.value
    }

    override fun tryRunImmediately(task: () -> Unit) {
        // When the skip switch is on, a pre-created holder with a pending delay skips queuing. The
        // executor is set up first, and then the task runs synchronously in this call.
        if (viewHolderType == ViewHolderCreateType.PRE_CREATE
            && isPendingDelay()
            && DelayFeatureConfig.SKIP_PRE_CREATE_DELAY.value
            ) {
            log("init run, skip pre create vvh delay")
            enableQLiveDataDelay()
            task.invoke()
            return
        }
        super.tryRunImmediately(task)
    }

    override fun delayAsyncInitTask(runnable: Runnable) {
        // Uses MAIN_SECOND priority, against MAIN_FIRST in delayInitTask. With no boot manager the
        // runnable is only logged and is never run by this method.
        getLaunchBootManager()?.schedule(TaskPriority.MAIN_SECOND,
            executor = DelayFeatureConfig.DELAY_EXECUTOR.value,
            runnable = runnable) ?: FeedCommonLogger.INSTANCE.e(TAG, "delayAsyncInitTask, launchBootManager is null", null)
    }

    override fun delayInitTask(runnable: Runnable) {
        getLaunchBootManager()?.schedule(TaskPriority.MAIN_FIRST,
            executor = DelayFeatureConfig.DELAY_EXECUTOR.value,
            runnable = runnable) ?: FeedCommonLogger.INSTANCE.e(TAG, "delayInitTask, launchBootManager is null", null)
    }

    override fun log(text: String) {
        // Adds the event type and params hash to each line so instances can be told apart.
        FeedCommonLogger.INSTANCE.i(TAG, "[${params.eventType}]-[${params.hashCode()}] $text")
    }

    fun cleanExecutor(why: String) {
        executor ?: return
        // Clears the global slot only if it still holds this instance's executor, so another
        // holder's executor stays. The executor field is kept, so onResume can put it back.
        if (executor == QLiveData.sExecutor) {
            log("detail[${params.eventType}] clean executor, reason $why")
            QLiveData.sExecutor = null
        }
    }

}
