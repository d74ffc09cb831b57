/*
 * Keeps the floating views in FloatingViewRegistry attached to whichever activity the user
 * resumes, for as long as the owner activity given as context lives. Each resume of another
 * activity forwards that activity to every registered view and adds each view that is still
 * referenced to that activity's container. The first such resume also shows the card and starts
 * observing process foreground and background changes. Resuming or destroying the owner tears down
 * that whole setup.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.FloatingViewRegistry

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.android.ttcjpaysdk.base.ui.widget.CJAnnieXCard
import com.bytedance.caijing.sdk.infra.base.api.env.CJHostService
import com.bytedance.caijing.sdk.infra.base.core.di.getCJService
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

class FloatingViewLifecycleCallbacks(
    private val context: Context,
    private val card: CJAnnieXCard,
    private val floatingId: Int
) : Application.ActivityLifecycleCallbacks {

    /**
     * Starts true and is cleared by the first resume of a non-owner activity, so the first onShow
     * and the observer registration happen once per instance.
     */
    private val firstResume = AtomicBoolean(true)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity != context) {
            // 将悬浮view挂到当前activity上
            FloatingViewRegistry.views.forEach { (id, _) ->
                FloatingViewRegistry.dispatchActivity(id, activity)
                // An entry whose get() yields null still receives the dispatch above but is not
                // attached anywhere.
                FloatingViewRegistry.views[id]?.get()?.let { view ->
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = view.layoutGravity
                    // An exception from finding the container or adding the view is caught per
                    // entry, so one failing view does not stop the loop over the others.
                    runCatching {
                        FloatingViewRegistry.findContainer(activity)?.addView(view, params)
                    }
                }
            }
            if (firstResume.getAndSet(false)) {
                card.annieCard?.onShow()
                ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycle)
            }
            return
        }
        // Resuming the owner activity itself runs the same teardown as destroying it below.
        getCJService(CJHostService::class.java)?.hostApplication?.unregisterActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycle)
        FloatingViewRegistry.views.remove(floatingId)
        card.release()
        JSBCreateCountDownWidget.cachedTaskData = JSONObject()
    }

    override fun onActivityPaused(activity: Activity) {
        FloatingViewRegistry.views.forEach { (id, _) ->
            FloatingViewRegistry.dispatchActivity(id, activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Destroying the owner unregisters, removes the id, releases the card and resets the cached
     * task data.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity != context) {
            return
        }
        getCJService(CJHostService::class.java)?.hostApplication?.unregisterActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycle)
        FloatingViewRegistry.views.remove(floatingId)
        card.release()
        JSBCreateCountDownWidget.cachedTaskData = JSONObject()
    }

    private val appLifecycle = object : ByteXGenericLifecycleObserver {
        // ProcessLifecycleOwner replays ON_START to an observer added while the app is already
        // started. Skipping that first ON_START avoids a second onShow straight after the one in
        // onActivityResumed; later foregrounds show the card again.
        private val firstForeground = AtomicBoolean(true)
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            if (!firstForeground.getAndSet(false)) {
                card.annieCard?.onShow()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            card.annieCard?.onHide()
        }

        // Only ON_START and ON_STOP are acted on; every other event is ignored.
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_START) {
                onAppForeground()
            } else if (event == Lifecycle.Event.ON_STOP) {
                onAppBackground()
            }
        }
    }
}
