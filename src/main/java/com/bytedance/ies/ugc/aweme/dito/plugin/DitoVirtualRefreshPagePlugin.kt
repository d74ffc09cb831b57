/*
 * Runs one virtual page refresh for the dito_ak_virtual_refresh_page action. handleAction turns
 * the action's params into VirtualRefreshParams and runs a VirtualRefreshPageTask at once.
 * refreshTask keeps the latest task, so a second request is refused while that task still runs.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.ActionCallback
import X.ActionResult
import X.DitoActionEvent
import X.DitoFragmentListener
import X.RefreshCallback
import X.VirtualRefreshParams

import com.bytedance.commerce.base.string.isNotNullOrEmpty
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler

class DitoVirtualRefreshPagePlugin(val refreshConfig: DitoFragmentListener) : AbsDitoLifeCyclePlugin(), IDitoActionHandler {
    override fun getName(): String =
        DitoVirtualRefreshPagePlugin::class.java.name
    var refreshTask: VirtualRefreshPageTask? = null
    override fun registerChildPlugins() {
        super.registerChildPlugins()
        requireViewModel().actionManager.registerAction("dito_ak_virtual_refresh_page", this)
    }

    override fun handleAction(model: DitoViewModel, actionEvent: DitoActionEvent): Boolean {
        // The refused request still counts as handled; its callback gets code 0 and type 2.
        if (refreshTask?.isRunning == true) {
            actionEvent.callback?.let { callback ->
                val result = ActionResult(0, "already has one refresh task,schema:${refreshTask?.schema}")
                result.setType(2)
                callback.invoke(result)
            }

            return true
        }
        val action = actionEvent.action
        val p = action.getParams()
        val pageUrl: String? = p?.get("page_url") as? String
        // Each param falls back to its default when absent or of the wrong type, e.g. the string
        // "true" gives false here; the timeout takes any number, so 1500.0 becomes 1500.
        val cancellableOnTouch: Boolean = (p?.get("cancellable_on_touch") as? Boolean) ?: false
        val cancellableOnBackPressed: Boolean = (p?.get("cancellable_on_back_pressed") as? Boolean) ?: true
        val finishCurrentPageOnBackPressed: Boolean = (p?.get("finish_current_page_on_back_pressed") as? Boolean) ?: true
        val timeOutDuration: Long = (p?.get("time_out_duration") as? Number)?.toLong() ?: -1L
        val showLoadingView: Boolean = p?.get("show_loading_view") as? Boolean ?: true
        val refreshPageWhenTimeOut: Boolean = p?.get("refresh_page_when_time_out") as? Boolean ?: true
        // The explicit null check lets pageUrl pass as a non-null String; a missing or empty URL
        // throws rather than answering the callback.
        if (!isNotNullOrEmpty(pageUrl) || pageUrl == null) {
            throw IllegalArgumentException("action page_url is empty,params:${action.getParams()?.toString()}")
        }
        val refreshParams = VirtualRefreshParams(
            schema = pageUrl,
            showLoadingView = showLoadingView,
            timeOutDuration = timeOutDuration,
            refreshPageWhenTimeOut = refreshPageWhenTimeOut,
            finishCurrentPageOnBackPressed = finishCurrentPageOnBackPressed,
            cancellableOnBackPressed = cancellableOnBackPressed,
            cancellableOnTouch = cancellableOnTouch
        )
        refreshTask = VirtualRefreshPageTask(model.fragment, refreshParams, RefreshCallback(this), ActionCallback(actionEvent))
        refreshTask!!.run()
        return true
    }
}
