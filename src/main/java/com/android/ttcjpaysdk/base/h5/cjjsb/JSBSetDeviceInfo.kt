/*
 * Tracks the stack of web pages and starts or stops a screenshot risk guard for each page. The
 * first call made with an AppCompatActivity registers ScenePageNameCallback with MSMService once,
 * and the process-wide PageStackRegistry records that. A push action brings a known page back to
 * the top, or sets up lifecycle observers and a guard for a new page and stores them in a
 * PageRecord. Any other action only stops the page's guard. onSuccess is called in every case,
 * including for contexts that are not an AppCompatActivity.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.CJPayLogger2
import X.JsbCallback
import X.JsbParams
import X.PageAction
import X.PageActionRequest
import X.PageLifecycleCallback
import X.PageRecord
import X.PageStackRegistry
import X.ScenePageNameCallback
import X.ViewUtils2

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.ProcessLifecycleOwner

import com.android.ttcjpaysdk.base.framework.manager.CJScreenshotRiskManager
import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSetDeviceInfo
import com.android.ttcjpaysdk.base.serverevent.CJPayLifecycleObserver
import com.android.ttcjpaysdk.base.serverevent.CJPayLifecycleObserverStartCallback
import com.bytedance.caijing.sdk.infra.base.api.msm.MSMService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager

import java.lang.ref.WeakReference

class JSBSetDeviceInfo : AbsJsbSetDeviceInfo() {
    override fun realHandle(
        context: Context?,
        ngt: JsbParams?,
        noo: JsbCallback?
    ) {
        val request = ngt as PageActionRequest
        val p = request.page
        val action = request.action

        if (context is AppCompatActivity) {
            // The flag lives in PageStackRegistry and stays set for the process, so later calls
            // from any page skip registration.
            if (!PageStackRegistry.registered) {
                CJPayLogger2.logMessage(
                    "CJPayAppLifeDetectUtils",
                    "register page: $p"
                )
                CJServiceManager.getService(MSMService::class.java)
                    ?.registerScenePageNameCallback(1, ScenePageNameCallback())
                PageStackRegistry.registered = true
            }
            if (action == PageAction.PUSH.actionName()) {
                var pageStack = PageStackRegistry.pageStack
                // A page already on the stack is removed and pushed again, so it appears once, at
                // the top. For example, pushing A onto [A, B] gives [B, A].
                if (ViewUtils2.listContains(pageStack, p)) {
                    ViewUtils2.listRemove(pageStack, p)
                    pageStack.push(p)
                    val pageRecord = PageStackRegistry.pageRecords[p]
                    // A known page reuses its stored record: no new observer or manager is made,
                    // and its existing guard is started again.
                    pageRecord?.screenshotManager?.startRiskGuard(p, context)
                } else {
                    val observer = CJPayLifecycleObserver(
                        p,
                        PageLifecycleCallback()
                    )
                    // Observe both the app process and the hosting activity
                    observer.activityRef = WeakReference(context)
                    // The observer watches both the process lifecycle and the hosting activity's
                    // lifecycle. It keeps the activity only through a weak reference.
                    ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
                    (observer.activityRef?.get() as ComponentActivity?)
                        ?.lifecycle
                        ?.addObserver(CJPayLifecycleObserverStartCallback(observer))
                    
                    val screenshotManager = CJScreenshotRiskManager()
                    screenshotManager.startRiskGuard(p, context)
                    
                    pageStack.push(p)
                    // The record is stored under the page key. Later pushes and other actions find
                    // the guard through it.
                    PageStackRegistry.pageRecords[p] = PageRecord(observer, screenshotManager)
                }
            } else {
                // Other actions leave the page on the stack and keep its record; an unknown page
                // does nothing.
                val pageRecord = PageStackRegistry.pageRecords[p]
                pageRecord?.screenshotManager?.stopRiskGuard()
            }
        }

        noo?.onSuccess()
    }

    override fun getReportParams(ngt: JsbParams?): Map<String, Any>? {
        return null
    }
}
