package com.bytedance.ies.ugc.aweme.dito.plugin

import X.ActionCallback
import X.ActionResult
import X.DitoLogger
import X.DitoPageCallback
import X.RefreshCallback
import X.RouteOptions
import X.VirtualRefreshParams
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A virtual refresh of the Dito page [origin]: the page at the params' schema is routed to and
 * added hidden next to it ([DialogFragmentVirtualRefreshPageStrategy]); once that page has shown
 * its data it takes [origin]'s place. A route that fails or makes no page, a target that fails to
 * load, or a wait longer than the params' time-out ends the task. The action that asked for it is
 * answered through [actionCallback]: code 0 once the target took the place, 1 when the task failed.
 */
class VirtualRefreshPageTask(
    @JvmField val origin: DitoFragment,
    @JvmField val param: VirtualRefreshParams,
    private val refreshCallback: RefreshCallback,
    private val actionCallback: ActionCallback
) : Runnable, Observer<Pair<Int, Int>> {

    val schema: String
        get() = param.schema

    @Volatile
    var isRunning: Boolean = false
        private set

    /** Set once the target has taken the origin's place. */
    @JvmField
    val refreshed = AtomicBoolean(false)

    /** The target page, once the route made it. */
    @JvmField
    var fragment: DitoFragment? = null

    private val strategy = DialogFragmentVirtualRefreshPageStrategy(this)

    private val handler = Handler(Looper.getMainLooper())

    private val timeOut = Runnable {
        crash("refresh time out, duration:${param.timeOutDuration}")
        // The page asked to refresh itself in place when the target does not come in time.
        if (param.refreshPageWhenTimeOut) {
            origin.ditoViewModel.handleSM()
        }
    }

    override fun run() {
        isRunning = true
        if (param.timeOutDuration > 0) {
            handler.postDelayed(timeOut, param.timeOutDuration)
        }
        try {
            strategy.loadPage(origin.requireContext(), param.schema, RouteOptions(param))
        } catch (e: Throwable) {
            crash("load page error:${e.message}", e)
        }
    }

    /** Whether [activity] was opened for this task's target (its intent carries the schema). */
    fun isRefreshTarget(activity: Activity?): Boolean =
        isRunning && activity?.intent?.dataString == param.schema

    /** The route made [target] (added hidden when [hidden]); it takes the place once it has shown its data. */
    fun onTargetCreated(target: DitoFragment, hidden: Boolean) {
        fragment = target
        DitoLogger.log("target created:${param.schema}, hidden:$hidden", TAG)
        target.dataCenter.getPageState().observe(target, this)
    }

    /** The target's render state: 1 once shown, 2 once failed. */
    override fun onChanged(value: Pair<Int, Int>) {
        val target = fragment ?: return
        if (!isRunning) return
        when (value.first) {
            1 -> if (refreshed.compareAndSet(false, true)) {
                val shown = object : DitoPageCallback {
                    override fun invoke() = finish(target)
                }
                if (!refreshCallback.beforeOpenTarget(origin, target, 0, shown)) {
                    strategy.switchFragment(origin, target)
                    finish(target)
                }
            }
            2 -> crash("target page load failed:${param.schema}")
        }
    }

    private fun finish(target: DitoFragment) {
        if (!isRunning) return
        end()
        DitoLogger.log("refreshed to:${param.schema}", TAG)
        actionCallback.onResult(ActionResult(0, "refreshed:${target.javaClass.simpleName}"))
    }

    @JvmOverloads
    fun crash(message: String, error: Throwable? = null) {
        if (!isRunning) return
        end()
        DitoLogger.error("virtual refresh failed:$message, error:$error", TAG)
        if (fragment != null) {
            strategy.removeFragment()
        }
        actionCallback.onResult(ActionResult(1, message))
    }

    private fun end() {
        isRunning = false
        handler.removeCallbacks(timeOut)
        refreshCallback.onFinish(this)
    }

    private companion object {
        const val TAG = "VirtualRefreshPage"
    }
}
