/*
 * Connects a preload target's pre-render state flow to listeners and to a container's UI and
 * metrics. observeState and observeEvents each read the PreRenderStateHolder from the target and
 * collect its flow until the flow ends or the coroutine is cancelled. observeLoading takes one
 * state for one container: it shows or hides the loading view, marks a real show on success, and
 * reports timings on success or finish.
 */
package kotlin.coroutines.jvm.internal

import X.PreRenderEventCollector
import X.PreRenderEventSink
import X.PreRenderEventSource
import X.PreRenderFinishedStatus
import X.PreRenderLoadingStatus
import X.PreRenderStateHolder
import X.PreRenderSuccessStatus
import X.PreloadTarget

import com.bytedance.ies.xbridge.event.Event
import com.bytedance.ies.xbridge.event.EventCenter
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.enterprise.rifle.container.EnterpriseActivityRifleContainer
import com.ss.android.ugc.aweme.fe.utils.ReactNativeStorage

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class EnterprisePreRenderObserver {

    suspend fun observeState(target: PreloadTarget, source: PreRenderEventSource) {
        val holder = target.get(PreRenderStateHolder::class.java)
        // collectLatest cancels a still-running onStateChanged call when a newer state arrives, so
        // slow handling never lags behind the flow.
        holder.flow.collectLatest { state ->
            source.onStateChanged(holder, state)
        }
    }

    suspend fun observeEvents(target: PreloadTarget, sink: PreRenderEventSink) {
        val holder = target.get(PreRenderStateHolder::class.java)
        val collector = PreRenderEventCollector(sink)
        // Unlike observeState, plain collect hands every emitted state to the collector in order,
        // waiting for each to finish.
        holder.flow.collect(collector)
    }

    suspend fun observeLoading(container: EnterpriseActivityRifleContainer, state: Any?) {
        // Without a renderer nothing else runs: no loading change, storage flag or metric.
        if (container.renderer == null) return
        if (state != PreRenderLoadingStatus) {
            container.loadingView?.dispatchHideLoading()
        } else {
            // Show the loading view only after a short delay
            delay(100L)
            // Reached only if the coroutine is not cancelled during the 100 ms delay; cancellation
            // there means the view is never shown.
            container.loadingView?.dispatchShowLoading()
        }
        if (state == PreRenderSuccessStatus) {
            // The key includes containerId, so each container keeps its own flag.
            ReactNativeStorage.instance().set("1", "enterprisePreRenderHybridRealShow_${container.containerId}")
            EventCenter.enqueueEvent(Event("enterprisePreRenderHybridRealShow", System.currentTimeMillis(), null))
        }
        if (state == PreRenderSuccessStatus || state == PreRenderFinishedStatus) {
            val builder = EventMapBuilder.newBuilder()
            builder.appendParam("url", container.url)
            // Example: preRenderStart 1000 and preRenderEnd 1300 give preRenderEarly 300, while
            // renderDuration is the time from preRenderEnd until now.
            builder.appendParam("preRenderEarly", container.preRenderEnd - container.preRenderStart)
            builder.appendParam("renderDuration", System.currentTimeMillis() - container.preRenderEnd)
            builder.appendParam("loadDuration", container.loadEnd - container.loadStart)
            // Both statuses send this event, so this field tells success (1) from finished (0).
            builder.appendParam("success", if (state == PreRenderSuccessStatus) 1 else 0)
            MobClickHelper.onEventV3("slider_profile_esc_pre_render_finished", builder.builder())
        }
    }
}
