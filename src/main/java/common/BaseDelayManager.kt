package common

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragment
import java.util.concurrent.Executor

/**
 * Decides when a feed item's view holder runs its init and bind: at once, or held back while the
 * page's launch is pending. This base never delays; subclasses tie the delay to a launch.
 */
abstract class BaseDelayManager(
    val fragment: Fragment,
    val feedItemFragment: FeedItemFragment?,
    val params: VideoItemParams
) {
    /** The launch's boot state when the manager was made (see [LaunchBootManager.bootState]). */
    var state: Int = 0

    /** Whether the held-back init has run. */
    var hasRun: Boolean = false

    /** The executor installed for the item's LiveData values while the delay lasts, if any. */
    var executor: Executor? = null

    open fun onRecycle() {
    }

    open fun isPendingDelay(): Boolean = false

    /** Runs the held-back init and bind now. */
    open fun forceExecuteInitAndBind() {
    }

    /** Holds the item's LiveData values back while the delay lasts; none here. */
    open fun enableQLiveDataDelay() {
    }

    open fun isDelayEnabled(defaultFlag: Int): Boolean = false

    /**
     * Runs [task] at once, or, while the delay is pending, holds back the item's LiveData values
     * and runs the task as a delayed init task.
     */
    open fun tryRunImmediately(task: () -> Unit) {
        val run = Runnable {
            hasRun = true
            task()
        }
        if (isPendingDelay()) {
            enableQLiveDataDelay()
            delayInitTask(run)
        } else {
            run.run()
        }
    }

    open fun delayAsyncInitTask(runnable: Runnable) {
        runnable.run()
    }

    open fun delayInitTask(runnable: Runnable) {
        runnable.run()
    }

    open fun log(text: String) {
    }
}
