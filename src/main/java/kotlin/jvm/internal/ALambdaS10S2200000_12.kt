/*
 * Uses the same single-class pattern as the other callback bundle: four fields set at construction
 * are shared by six bodies, and switchIndex picks one inside invoke. The bodies turn a resource
 * response into either a success value or an error for the handlers, attach and start a video
 * task, load a dynamic component inline or in the background, store a rebuilt URL in a shared
 * reference and a rewrite payload, and report a template load error only for a matching session.
 */
package kotlin.jvm.internal

import shared.ArgusUrlBuilder
import shared.AppIdProvider
import shared.ComponentLoadCallback
import shared.ComponentLoadTask
import shared.LynxTaskTracker
import shared.Task2
import shared.TaskManager
import shared.TaskSubmitter2
import shared.VideoTask2

import android.net.Uri

import bolts.Task

import com.bytedance.forest.model.Response
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.forest.ForestResourceInfo
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.api.LogLevel
import com.bytedance.ies.bullet.ui.common.BulletCardView
import com.bytedance.memoryx.StringBuilderCache
import com.zenlafen.tasm.component.DynamicComponentFetcher

/**
 * What the fields hold depends on the index. successHandler and failureHandler are handlers for
 * indexes 0 and 2, but a Task2 with a VideoTask2, an ObjectRef with a builder, or a BulletCardView
 * with a lifecycle elsewhere. sessionOrUri is a URI, a task name, a mode flag or a session id.
 */
class ALambdaS10S2200000_12(@JvmField var successHandler: Any?, @JvmField var failureHandler: Any?, @JvmField var sessionOrUri: String, @JvmField var url: String, @JvmField val switchIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun onForestResponse(it: Any?) {
        it as Response
        // On success, sessionOrUri is parsed as the resource URI and paired with the response for
        // successHandler.
        if (it.isSucceed()) {
            (successHandler as Function1<ForestResourceInfo, Any?>).invoke(ForestResourceInfo(Uri.parse(sessionOrUri as String), it))
        } else if (!it.LJJ()) {
            (failureHandler as Function1<Throwable, Any?>).invoke(IllegalStateException(StringBuilderCache.release(StringBuilderCache.get().append("Forest load ").append(url).append(" failed, msg=").append(it.getErrorInfo()))))
        } else {
            BulletLogger.printLog("Forest request has been cancelled", module = "XLynxKit")
        }
    }

    private fun onTaskFinished(t: Any?) {
        (t as Boolean)
        val task = successHandler as Task2
        val videoTask = failureHandler as VideoTask2
        task.attachVideoTask(videoTask)
        // Tracking is skipped for one fixed task name; every other name records the video task's
        // id under the current app id.
        if (sessionOrUri != "luckydog_task_open") {
            LynxTaskTracker.instance.trackTask(AppIdProvider.appId(), null, videoTask.taskId())
        }
        // url is bound to the task before runTask starts it with TaskManager's default mode.
        TaskManager.bindUrl(task, url)
        task.runTask(videoTask, TaskManager.defaultMode)
    }

    private fun onComponentResponse(response: Any?) {
        response as Response
        if (response.isSucceed()) {
            val task = ComponentLoadTask(response, successHandler as DynamicComponentFetcher.LoadedHandler, failureHandler as ComponentLoadCallback?, url, sessionOrUri)
            // "1" runs the load on the calling thread
            if (sessionOrUri == "1") {
                task.call()
            } else {
                Task.call(task, Task.BACKGROUND_EXECUTOR)
            }
        } else {
            (successHandler as DynamicComponentFetcher.LoadedHandler).onComponentLoaded(null, IllegalStateException(response.getErrorInfo().toString()))
        }
    }

    private fun rewriteUrlWithArgus(payload: Any?) {
        val rewritePayload = payload as BaseRewritePayload
        val urlRef = successHandler as Ref.ObjectRef<Any?>
        val builder = failureHandler as ArgusUrlBuilder
        // The result is written into the shared ObjectRef so the code holding that reference sees
        // it after invoke. A null result leaves the payload's map unchanged.
        urlRef.element = TaskSubmitter2.buildUrl(sessionOrUri, -1, "", url, "argus", null)
        val element = urlRef.element
        if (element != null) {
            rewritePayload.LIZ.put("url", element)
        }
    }

    /**
     * Behaves exactly like rewriteUrlWithArgus, under switchIndex 4.
     */
    private fun rewriteUrlWithArgusB(payload: Any?) {
        val rewritePayload = payload as BaseRewritePayload
        val urlRef = successHandler as Ref.ObjectRef<Any?>
        val builder = failureHandler as ArgusUrlBuilder
        urlRef.element = TaskSubmitter2.buildUrl(sessionOrUri, -1, "", url, "argus", null)
        val element = urlRef.element
        if (element != null) {
            rewritePayload.LIZ.put("url", element)
        }
    }

    private fun onLoadError(error: Any?) {
        val t = error as Throwable
        // Errors are reported only when sessionOrUri equals the card view's current sessionId; any
        // other session id makes this call do nothing. A null lifecycle skips onLoadFail, but the
        // error is still logged.
        if (sessionOrUri == (successHandler as BulletCardView).sessionId) {
            val lifeCycle = failureHandler as IBulletLifeCycle?
            lifeCycle?.onLoadFail(Uri.parse(url), t)
            BulletLogger.LJI((successHandler as BulletCardView).sessionId, StringBuilderCache.release(StringBuilderCache.get().append("load template error. url: ").append(url)), "XLynxKit", t, LogLevel.E)
        }
    }

    // Runs the body selected by switchIndex at construction
    override operator fun invoke(arg: Any?): Any? =
            when (switchIndex) {
                0 -> onForestResponse(arg)
                1 -> onTaskFinished(arg)
                2 -> onComponentResponse(arg)
                3 -> rewriteUrlWithArgus(arg)
                4 -> rewriteUrlWithArgusB(arg)
                5 -> onLoadError(arg)
                else -> null
            }
}
