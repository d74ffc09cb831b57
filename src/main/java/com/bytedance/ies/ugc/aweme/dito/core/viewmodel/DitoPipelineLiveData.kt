package com.bytedance.ies.ugc.aweme.dito.core.viewmodel

import X.ComponentEvent
import X.ComponentEvent2
import X.DitoEvent2
import X.DitoStateEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * A page's pipeline as the component-statistics plug-in follows it, read from the page's data
 * center and view model: the request's stages, the containers' models, each component's stages
 * (bound, about to show, shown, laid out, left the screen) and the page's own (about to leave,
 * back again, closed).
 */
class DitoPipelineLiveData(private val viewModel: DitoViewModel) {

    private val dataCenter: DitoDataCenter
        get() = viewModel.dataCenter

    /** A component's view left the screen (it was detached from the window). */
    val componentPauseData = MutableLiveData<ComponentEvent>()

    private val envelopNodes by lazy { merged(dataCenter.headerLiveData, dataCenter.footerLiveData) }
    private val extraNodes by lazy { merged(dataCenter.floatLiveData, dataCenter.backgroundLiveData) }
    private val bodyNodes by lazy { merged(dataCenter.bodyLiveData) }
    private val componentStart by lazy { componentOf(dataCenter.componentWillAppear) }
    private val completeTrack by lazy { componentOf(dataCenter.componentDidAppear) }
    private val pageWillLeave by lazy { eventOf(dataCenter.pauseEvent) }
    private val pageBack by lazy { eventOf(dataCenter.startEvent) }
    private val pageLeave by lazy { eventOf(dataCenter.destroyEvent) }

    /** The request's stages ("API_REQUEST_START", "API_REQUEST_SUCCESS" with its page, ...). */
    fun getDitoStateLiveData(): LiveData<DitoStateEvent> = dataCenter.stateEventLiveData

    /** The body's models changed. */
    fun getDitoNodesData(): LiveData<Any> = bodyNodes

    /** The header's or footer's models changed. */
    fun getEnvelopDitoNodesData(): LiveData<Any> = envelopNodes

    /** The float's or background's models changed. */
    fun getExtraDitoNodesData(): LiveData<Any> = extraNodes

    /** A component's view is bound to its data. */
    fun getComponentBindDataData(): LiveData<ComponentEvent> = dataCenter.componentEvents

    /** A component's view is about to show (attached to the window). */
    fun getComponentStartData(): LiveData<ComponentEvent> = componentStart

    /** A component's view has shown (its first layout with a size while attached). */
    fun getCompleteTrackData(): LiveData<ComponentEvent> = completeTrack

    /** A component's view is laid out anew. */
    fun getComponentLoadCompleteData(): LiveData<ComponentEvent> = viewModel.componentLayoutEvent

    fun getComponentPauseData(): LiveData<ComponentEvent> = componentPauseData

    /** The page's reported errors. */
    fun getExceptionData(): LiveData<DitoEvent2> = dataCenter.errorEvent

    /** The page is about to leave the screen (its fragment pauses). */
    fun getPageWillLeaveData(): LiveData<Any> = pageWillLeave

    /** A component is rendered into its view (each bind). */
    fun getComponentRenderData(): LiveData<ComponentEvent> = dataCenter.componentEvents

    /** The page's activity starts again (the page comes back to the screen). */
    fun getStartActivityLiveData(): LiveData<Any> = pageBack

    /** The page is closed (its fragment is destroyed). */
    fun getPageLeaveData(): LiveData<Any> = pageLeave

    private fun merged(vararg sources: LiveData<*>): LiveData<Any> =
        MediatorLiveData<Any>().also { live ->
            sources.forEach { source -> live.addSource(source) { live.value = it ?: Unit } }
        }

    private fun componentOf(source: LiveData<ComponentEvent2>): LiveData<ComponentEvent> =
        MediatorLiveData<ComponentEvent>().also { live ->
            live.addSource(source) { event ->
                val view = event?.view ?: return@addSource
                live.value = ComponentEvent(event.model as BaseDitoModel<*>?, view)
            }
        }

    private fun eventOf(source: LiveData<Any?>): LiveData<Any> =
        MediatorLiveData<Any>().also { live -> live.addSource(source) { live.value = it ?: Unit } }
}
