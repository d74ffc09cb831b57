package com.bytedance.ies.ugc.aweme.dito.core.viewmodel

import X.CacheGetEvent
import X.ComponentEvent
import X.ComponentEvent2
import X.CacheUpdateEvent
import X.ChangeBatch
import X.ContainerData
import X.ContainerLiveData
import X.DitoLifeCycleContext
import X.ContainerModelEvent
import X.DataChangeEvent
import X.DataState
import X.DitoLoadState
import X.DitoPageContext
import X.DitoPopupMode
import X.DitoRefreshState
import X.DitoRequestParams
import X.DitoStateEvent
import X.ScrollEvent
import X.DitoEvent2
import X.DitoStickEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import java.util.concurrent.ConcurrentHashMap

/**
 * Everything a Dito page tells its fragment, components and plug-ins, as live data: the models of
 * each container, the request's stages, the list's loads and changes, the fragment's lifecycle
 * events, scrolling, and named events that components post to each other
 * ([getLiveData] by name). One data center belongs to one [DitoViewModel].
 */
class DitoDataCenter {

    // ---- container models, as the view model fills them ----
    // (the fragment shows each container's list as it is set)
    val headerLiveData: MutableLiveData<List<BaseDitoModel<*>>?>
        get() = headerListLive
    val footerLiveData: MutableLiveData<List<BaseDitoModel<*>>?>
        get() = footerListLive
    val floatLiveData: MutableLiveData<List<BaseDitoModel<*>>?>
        get() = floatListLive
    val backgroundLiveData: MutableLiveData<List<BaseDitoModel<*>>?>
        get() = backgroundListLive
    /** The body's models with the changes (if known) that brought them (the fragment's body list). */
    val bodyLiveData: MutableLiveData<Pair<List<BaseDitoModel<*>>?, Any?>>
        get() = bodyListLive

    /** One model to add at the end of a container ("header", "background"). */
    val containerUpdateLiveData = MutableLiveData<ContainerModelEvent>()
    /** A model whose node changed (its container is redrawn). */
    val nodeChangedLiveData = MutableLiveData<BaseDitoModel<*>?>()
    /** Keeps a node's subtree under a cache key. */
    val cacheUpdateLiveData = MutableLiveData<CacheUpdateEvent>()
    /** Asks for the page kept under a cache key. */
    val cacheGetLiveData = MutableLiveData<CacheGetEvent>()
    /** Each model once it is created. */
    val modelCreated = MutableLiveData<BaseDitoModel<*>>()
    /** Changes applied together to the containers. */
    val changeBatchLiveData = MutableLiveData<ChangeBatch>()

    // ---- the request ----
    /** (state, 0): 0 loading, 1 rendered from the server's page, 2 failed (the page recovers). */
    val pageRenderStateLiveData = MutableLiveData<Pair<Int, Int>>()
    val requestParamsLiveData = MutableLiveData<DitoRequestParams>()
    /** The request's stages ("API_REQUEST_START", "REQUEST_COMPLETE", "REQUEST_ERROR", ...). */
    val stateEventLiveData = MutableLiveData<DitoStateEvent>()
    /**
     * The request's stages as data changes (its name is the change's type, its extras the data, the
     * scene it fetched for its source).
     */
    val dataChangeLiveData: MutableLiveData<DataChangeEvent> = MediatorLiveData<DataChangeEvent>().also { live ->
        live.addSource(stateEventLiveData) {
            if (it != null) live.value = DataChangeEvent(it.name, it.extraData, it.fetchParams?.scene()?.takeIf { s -> s.isNotEmpty() })
        }
    }
    /** The same as [dataChangeLiveData], as the POI detail plug-ins read it. */
    val dataChangeEvents: LiveData<DataChangeEvent>
        get() = dataChangeLiveData
    /** The same as [dataChangeLiveData], as the plug-ins that take any event read it. */
    val eventLiveData: MutableLiveData<DataChangeEvent>
        get() = dataChangeLiveData
    /** (request scene, 0) of the request going on. */
    val requestSceneLiveData = MutableLiveData<Pair<String?, Int>>()
    /** Each list load (refresh or load more) with the changes it brought. */
    val listLoadLiveData = MutableLiveData<DitoRefreshState>()
    val pageLiveData = MutableLiveData<DitoPage?>()
    val pageInfoLive = MutableLiveData<DitoPageInfo?>()
    val paramsState = MutableLiveData<DitoPageContext>()

    // ---- the fragment's lists ----
    val headerListLive = MutableLiveData<List<BaseDitoModel<*>>?>()
    val footerListLive = MutableLiveData<List<BaseDitoModel<*>>?>()
    val floatListLive = MutableLiveData<List<BaseDitoModel<*>>?>()
    val backgroundListLive = MutableLiveData<List<BaseDitoModel<*>>?>()
    /** (body models, changes) to show in the body list. */
    val bodyListLive = MutableLiveData<Pair<List<BaseDitoModel<*>>?, Any?>>()
    /** The body list's items once they are set. */
    val bodyDataLive = MutableLiveData<List<BaseDitoModel<*>>>()
    val listLiveData = MutableLiveData<List<Any>>()

    // ---- container changes ----
    val headerContainerLive = ContainerLiveData<ContainerData>()
    val bodyContainerLive = ContainerLiveData<ContainerData>()
    val footerContainerLive = ContainerLiveData<ContainerData>()
    val floatContainerLive = ContainerLiveData<ContainerData>()
    val backgroundContainerLive = ContainerLiveData<ContainerData>()

    // ---- what the fragment observes ----
    /** Any value asks the page to request its data again. */
    val pageLive = MutableLiveData<Any?>()
    /** The page's ask-to-refresh live data ([pageLive]), as the collect plug-in posts to it. */
    fun getRefreshLiveData(): MutableLiveData<Any?> = pageLive
    /** List loads for the fragment (refresh or load more). */
    val popupPageLive: MutableLiveData<DitoRefreshState>
        get() = listLoadLiveData
    /** Changes applied together, for the fragment. */
    val ditoOptionLive: MutableLiveData<ChangeBatch>
        get() = changeBatchLiveData
    val requestLive = MutableLiveData<Any?>()
    /** Bring a component to the top at once ([bottomViewLiveData]) / by a smooth scroll ([bottomState]). */
    val bodyRefreshLive: MutableLiveData<X.BottomDitoViewState>
        get() = bottomViewLiveData
    val headerLoadLive: MutableLiveData<X.BottomDitoViewState>
        get() = bottomState
    val footerLoadLive = MutableLiveData<Any?>()
    /** A model whose data changed: its view is bound again. */
    val floatLoadLive = MutableLiveData<BaseDitoModel<*>?>()
    val scrollLive = MutableLiveData<Any?>()
    val layoutEventLive = MutableLiveData<Any?>()
    val nodeEventLive = MutableLiveData<Any?>()
    /** The list's scroll state, for the fragment's scroll manager. */
    val paramsEventLive: MutableLiveData<Int>
        get() = scrollStateLive
    val listEventLive = MutableLiveData<Any?>()
    /** Each request's params, to which the fragment adds its business params. */
    val globalEventLive: MutableLiveData<DitoRequestParams>
        get() = requestParamsLiveData
    val pageStateLive = MutableLiveData<Any?>()
    /** The request's stages, for the fragment. */
    val ditoOptionEventLive: MutableLiveData<DitoStateEvent>
        get() = stateEventLiveData
    val popupModeLive = MutableLiveData<DitoPopupMode?>()
    val loadState = MutableLiveData<DitoLoadState?>()

    // ---- lifecycle stages told to lifecycle plugins (AbsDitoLifeCyclePlugin) ----
    /** Each request that completed makes the page ready. */
    val stateReadyLiveData: MutableLiveData<DitoLifeCycleContext> = stageOf("REQUEST_COMPLETE", "ready")
    /** Set by the fragment once its view is created. */
    val stateAttachedLiveData = MutableLiveData<DitoLifeCycleContext>()
    /** The page's request started (a loading stage). */
    val stateLoadingLiveData: MutableLiveData<DitoLifeCycleContext> = stageOf("API_REQUEST_START", "loading")
    /** The page's request completed (a success stage). */
    val stateSuccessLiveData: MutableLiveData<DitoLifeCycleContext> = stageOf("REQUEST_COMPLETE", "success")
    /** Each request that failed, with its error. */
    val stateErrorLiveData: MutableLiveData<DitoLifeCycleContext> = stageOf("REQUEST_ERROR", "error")
    /** Each request that completed has the page shown, its loading layer hidden. */
    val stateHiddenLiveData: MutableLiveData<DitoLifeCycleContext> = stageOf("REQUEST_COMPLETE", "hidden")
    /** Each request that starts refreshes the page. */
    val stateRefreshLiveData: MutableLiveData<DitoLifeCycleContext> = stageOf("API_REQUEST_START", "refresh")
    val stateClearedLiveData = MutableLiveData<DitoLifeCycleContext>()
    val stateDetachedLiveData = MutableLiveData<DitoLifeCycleContext>()
    val pluginDestroyLiveData = MutableLiveData<DitoLifeCycleContext>()
    val pageLoadLiveData = MutableLiveData<Any>()
    /** The page's render state ([pageRenderStateLiveData]) each time it is shown or has failed. */
    val completeShowLiveData: MutableLiveData<Any> = MediatorLiveData<Any>().also { live ->
        live.addSource(pageRenderStateLiveData) { if (it != null && it.first != 0) live.value = it }
    }
    val layoutLiveData = MutableLiveData<Any>()
    /** Whether the page is visible; never set to null. */
    val visibilityLiveData = MutableLiveData<Boolean>()

    // ---- states of the page ----
    val refreshState = MutableLiveData<DataState>()
    val loadingState = MutableLiveData<DataState>()
    /** The page's load stages ([loadingState]), as the POI detail plug-ins read them. */
    val dataStates: MutableLiveData<DataState>
        get() = loadingState
    /** The page's refresh stages ([refreshState]), as the POI detail plug-ins read them. */
    val refreshStates: MutableLiveData<DataState>
        get() = refreshState
    val initViewState = MutableLiveData<DataState>()
    val paramsPendingState = MutableLiveData<DataState>()
    val viewState = MutableLiveData<DataState>()
    val hiddenState = MutableLiveData<Boolean>()

    /** The component whose video the page's feed played last (null when none of the page's). */
    val selectedModel = MutableLiveData<BaseDitoModel<*>?>()

    /** The component to show at the bottom of the page after its video was opened. */
    val bottomState = MutableLiveData<X.BottomDitoViewState>()

    // ---- scrolling ----
    val scrollRefresh = MutableLiveData<Any?>()
    val scrollStateLive = MutableLiveData<Int>()
    val scrollEventLive = MutableLiveData<ScrollEvent>()
    val flingEventLive = MutableLiveData<ScrollEvent>()
    val reachBottomLive = MutableLiveData<Boolean>()
    private val scrollRangeLive = MutableLiveData<Any?>()

    /** How far the list scrolls before a tap outside the page closes it. */
    fun scrollRange(): MutableLiveData<Any?> = scrollRangeLive

    /** The list's scroll state (the RecyclerView's: 0 is idle). */
    fun pageScrollState(): MutableLiveData<Int> = scrollStateLive

    /** The list's scroll state ([pageScrollState]), as the tempo cards read it. */
    fun getScrollState(): MutableLiveData<Int> = scrollStateLive

    /** The list's scrolls, as the tempo cards follow them. */
    fun getScrollEventData(): MutableLiveData<ScrollEvent> = scrollEventLive

    /** Requests to scroll the list back to its top (DitoScrollParams): the fragment scrolls on each. */
    fun scrollToOffset(): MutableLiveData<Any?> = footerLoadLive

    /** The slide state of a half-screen page's container (DitoBehaviorState), each time it settles. */
    private val halfContainerStateLive = MutableLiveData<Int>()

    fun halfContainerState(): MutableLiveData<Int> = halfContainerStateLive

    /** Each scroll of the list, as the move-to-top monitors read it. */
    fun moveTopEvent(): MutableLiveData<ScrollEvent> = scrollEventLive

    // ---- the fragment's lifecycle events (the value is the fragment's bundle, if any) ----
    val attachEvent = MutableLiveData<Any?>()
    val createEvent = MutableLiveData<Any?>()
    val createViewEvent = MutableLiveData<Any?>()
    val viewCreatedEvent = MutableLiveData<Any?>()
    val activityCreatedEvent = MutableLiveData<Any?>()
    val startEvent = MutableLiveData<Any?>()
    val resumeEvent = MutableLiveData<Any?>()
    val pauseEvent = MutableLiveData<Any?>()
    val stopEvent = MutableLiveData<Any?>()
    val destroyViewEvent = MutableLiveData<Any?>()
    val destroyEvent = MutableLiveData<Any?>()
    val detachEvent = MutableLiveData<Any?>()

    // ---- the page's tree and styles ----
    /** The page's tree was (re)built. */
    val treeChangedData = MutableLiveData<Any>()
    /** The page's models, in order, after the page was (re)built. */
    val modelListData = MutableLiveData<List<BaseDitoModel<*>>>()
    /** The page's state (0: shown again); refreshes the components' backgrounds. */
    val stateData = MutableLiveData<Int>()
    /** Fold toggles of the page's groups. */
    val toggleData = MutableLiveData<Boolean>()
    /** What the page asks its components to do (e.g. redraw their backgrounds). */
    val actionData = MutableLiveData<Any?>()

    /** (request scene, 0) of the request going on, as the style readers name it. */
    val statePairData: MutableLiveData<Pair<String?, Int>>
        get() = requestSceneLiveData

    /** A (scene, state) pair the comment header reads before it changes its tag (state 0: it waits); nothing sets it. */
    val pairLiveData = MutableLiveData<Pair<String?, Int>>()

    /** Requests to bring a body component to the top at once, as the comment header sends them. */
    val bottomViewLiveData = MutableLiveData<X.BottomDitoViewState>()

    /** The rating list's cache key of the chosen sort, filter or impression, with what to do once it is kept. */
    val cacheKeyLiveData = MutableLiveData<X.CacheKeyEvent>()

    // ---- what plug-ins and components observe ----
    /** The errors the page reports ([X.DitoPageUtils.reportError]). */
    @get:JvmName("errorLiveData")
    val errorEvent = MutableLiveData<DitoEvent2>()
    /** The node that stuck to (or left) the top of the page. */
    val stickEvent = MutableLiveData<DitoStickEvent?>()
    /** Each emission of the app going to the background (DitoAppObservePlugin). */
    @get:JvmName("appBackgroundLive")
    val appBackgroundLiveData = MutableLiveData<Any?>()
    /** The fragment's lifecycle state (the ordinal of its Lifecycle.State) at each change. */
    val fragmentStateLive = MutableLiveData<Int>()

    fun getErrorEvent(): MutableLiveData<DitoEvent2> = errorEvent

    /** Events the page sends to its own action handlers (its view model runs them). */
    val pageActionLive = MutableLiveData<X.DitoActionEvent>()

    fun dispatchEvent(event: X.DitoActionEvent) {
        pageActionLive.value = event
    }

    /** The request's stages, as the mob plug-in reads them. */
    fun getStateLiveData(): MutableLiveData<DitoStateEvent> = stateEventLiveData

    fun getAppBackgroundLiveData(): MutableLiveData<Any?> = appBackgroundLiveData

    /** The request's stages, as the plug-ins and components read them. */
    fun getDataStateEvent(): MutableLiveData<DitoStateEvent> = stateEventLiveData

    fun getStateEvents(): MutableLiveData<DitoStateEvent> = stateEventLiveData

    /** Each request's params as the page sends it (plug-ins reparse the page's arguments on each). */
    fun requestChanges(): MutableLiveData<DitoRequestParams> = requestParamsLiveData

    fun getScrollEvents(): MutableLiveData<ScrollEvent> = scrollEventLive

    /** Changes each time the page is shown (or failed to show) after a request. */
    fun getShowState(): MutableLiveData<Any> = completeShowLiveData

    fun getPageInfoData(): MutableLiveData<DitoPageInfo?> = pageInfoLive

    /** The page's render state: first is 0 while loading, 1 once shown, 2 once failed. */
    fun getPageState(): MutableLiveData<Pair<Int, Int>> = pageRenderStateLiveData

    /** The page's render state ([getPageState]) as the container's sketch reads it: 0 loading, 2 failed, 3 empty. */
    fun getStatusLiveData(): MutableLiveData<Pair<Int, Int>> = pageRenderStateLiveData

    /** A shelf page's status: (code, background colour); code 0 loading, 2 failed, 3 empty. */
    val shelfStatusLiveData = MutableLiveData<Pair<Int, Int>>()

    fun getShelfStatus(): MutableLiveData<Pair<Int, Int>> = shelfStatusLiveData

    /**
     * A POI page's status as its status component shows it: (the root node's id the status is
     * for, or null for any; code 0 loading, 1 shown, 2 failed, 3 empty).
     */
    val pageStatusLiveData = MutableLiveData<Pair<String?, Int>>()

    fun getPageStatus(): MutableLiveData<Pair<String?, Int>> = pageStatusLiveData

    /** Told when the page hides its components (e.g. the POI page's in-door bottom bar); the value is unused. */
    private val hideLive = MutableLiveData<Int>()

    fun getHideLiveData(): MutableLiveData<Int> = hideLive

    /** [getHideLiveData], as the POI floating tag row reads it (it hides on any value). */
    val defaultLiveData: MutableLiveData<Int>
        get() = hideLive

    fun getFragmentStateData(): MutableLiveData<Int> = fragmentStateLive

    /** A named event's live data ([getLiveData]). */
    fun getEventData(flag: Int, key: String): MutableLiveData<Any?> = getLiveData<Any?>(flag, key)

    /** The live data of [key] under [flag] (as [getEventData]), as the POI components post to it. */
    fun get(flag: Int, key: String): MutableLiveData<Any?> = getLiveData<Any?>(flag, key)

    /** The live data of [key] under [flag] (as [getEventData]), as the POI follow card publishes to it. */
    fun getSubject(flag: Int, key: String): MutableLiveData<Any?> = getLiveData<Any?>(flag, key)

    /** A named action's live data ([getLiveData]): an action posted under [key] by the page's cards. */
    fun getActionLiveData(flag: Int, key: String): MutableLiveData<Any?> = getLiveData<Any?>(flag, key)

    /** Changes once the page's Lynx cards have decoded their models (their costs are then complete). */
    val decodeCostLiveData = MutableLiveData<Any?>()

    // ---- the page's events as the plug-ins (event, debug, stick-space) read them ----
    /** Each component as its view is bound (the view model's componentEvent). */
    val componentEvents = MutableLiveData<ComponentEvent>()

    /** A component's data is shown in its view (each bind). */
    val componentDataShow = MutableLiveData<ComponentEvent2>()

    /** A bound component's view is about to appear (it is attached to the window). */
    val componentWillAppear = MutableLiveData<ComponentEvent2>()

    /** A bound component's view has appeared (its first layout with a size while attached). */
    val componentDidAppear = MutableLiveData<ComponentEvent2>()

    /** The user pulled the page down to locate (the page's "locate_dispatch" event runs). */
    val pullDownLocate = MutableLiveData<Any>()

    /** The list's scrolls, as the stick plug-ins read them. */
    @get:JvmName("scrollEventsLive")
    val scrollEvents: MutableLiveData<ScrollEvent>
        get() = scrollEventLive

    /** The stuck (or unstuck) nodes, as the stick plug-ins read them. */
    val stickEvents: MutableLiveData<DitoStickEvent?>
        get() = stickEvent

    /** A stuck node's stick suspended (stick true) or resumed (false) while the list moves it. */
    val stickStateEvents = MutableLiveData<DitoStickEvent>()

    /** The same as [dataChangeLiveData], as the stick plug-ins read it. */
    val dataChanges: LiveData<DataChangeEvent>
        get() = dataChangeLiveData

    private val fragmentViewCreatedLive by lazy { eventOf(viewCreatedEvent) }
    private val dataArrived by lazy { stateEventOf("REQUEST_COMPLETE") }
    private val refreshFinished by lazy {
        MediatorLiveData<Any>().also { live ->
            live.addSource(refreshState) { if (it != null && !it.isStart) live.value = it }
        }
    }
    private val pageCloseLive by lazy { eventOf(destroyEvent) }
    private val fmpEvent by lazy {
        MediatorLiveData<Any>().also { live ->
            live.addSource(loadState) { if (it != null) live.value = it }
        }
    }

    /** Changes once the fragment's view is created (each time). */
    fun getFragmentViewCreated(): LiveData<Any> = fragmentViewCreatedLive

    /** Changes when a request's data arrived (REQUEST_COMPLETE), with its state event. */
    fun getDataArrivedEvent(): LiveData<Any> = dataArrived

    /** Changes when a refresh of the page finished, with its ended [DataState]. */
    fun getrefreshFinishEvent(): LiveData<Any> = refreshFinished

    /** Changes when the page closes (its fragment is destroyed). */
    fun getPageClose(): LiveData<Any> = pageCloseLive

    /** The page's first meaningful paint, with its [DitoLoadState]. */
    fun getFmpEvent(): LiveData<Any> = fmpEvent

    fun getComponentDataShow(): LiveData<ComponentEvent2> = componentDataShow

    fun getComponentWillAppear(): LiveData<ComponentEvent2> = componentWillAppear

    fun getComponentDidAppear(): LiveData<ComponentEvent2> = componentDidAppear

    fun getPullDownLocate(): LiveData<Any> = pullDownLocate

    /** Forwards each value of [source] (a lifecycle event whose value may be null) as a non-null event. */
    private fun eventOf(source: LiveData<Any?>): LiveData<Any> =
        MediatorLiveData<Any>().also { live -> live.addSource(source) { live.value = it ?: Unit } }

    private fun stateEventOf(stateName: String): LiveData<Any> =
        MediatorLiveData<Any>().also { live ->
            live.addSource(stateEventLiveData) { if (it?.name == stateName) live.value = it }
        }

    private fun stageOf(stateName: String, stage: String): MutableLiveData<DitoLifeCycleContext> =
        MediatorLiveData<DitoLifeCycleContext>().also { live ->
            live.addSource(stateEventLiveData) {
                if (it?.name == stateName) live.value = DitoLifeCycleContext(stage, it.error)
            }
        }

    // ---- named live data ----
    private val namedLiveData = ConcurrentHashMap<String, MutableLiveData<*>>()

    /**
     * The live data named [key], made on first use; every caller of one name shares it. [flag] is
     * the kind the caller asks for (1: a page event, 2: a page state); both share one name space.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getLiveData(flag: Int, key: String): MutableLiveData<T> {
        return namedLiveData.getOrPut(key) { MutableLiveData<T>() } as MutableLiveData<T>
    }

    fun <T> getLiveData(key: String): MutableLiveData<T> = getLiveData<T>(1, key)

    /**
     * The live data named [key] ([getLiveData]) as the embedded Lynx views read it, without a type
     * argument: its values are JSON objects.
     */
    @JvmName("getJsonLiveData")
    fun getLiveData(flag: Int, key: String): MutableLiveData<org.json.JSONObject> = getLiveData<org.json.JSONObject>(flag, key)

    /** The live data named [key] ([getLiveData]) as the comment tab's rate cards read it: its values are JSON objects. */
    fun liveDataOf(flag: Int, key: String): MutableLiveData<org.json.JSONObject> = getLiveData<org.json.JSONObject>(flag, key)

    /** A model whose item was removed from the page (a deleted rating card publishes its own): [removeModelLiveData]. */
    fun removedModel(): MutableLiveData<Any?> = removeModelLiveData

    /** Where the page's sheet stands (X.ScrollInfo: its offset, negative while pulled up); its host posts it. */
    val scrollInfoLive = MutableLiveData<X.ScrollInfo>()

    fun getScrollInfo(): MutableLiveData<X.ScrollInfo> = scrollInfoLive

    private val revealHeightLive = MutableLiveData<Any?>()
    private val scrollThresholdLive = MutableLiveData<Any?>()

    /** How far up the page reveals its head (px), once its host knows it. */
    fun getRevealHeight(): MutableLiveData<Any?> = revealHeightLive

    /** The scroll distance past which the page counts as scrolled down (px), once its host knows it. */
    fun getScrollThreshold(): MutableLiveData<Any?> = scrollThresholdLive

    /** The same as [getScrollThreshold] (half the page head's height), as the POI shelf container reads it. */
    @Suppress("UNCHECKED_CAST")
    fun getHalfHeaderHeight(): MutableLiveData<Int> = scrollThresholdLive as MutableLiveData<Int>

    /** The same as [getRevealHeight], as the POI shelf container reads it. */
    @Suppress("UNCHECKED_CAST")
    fun getCollapseThreshold(): MutableLiveData<Int> = revealHeightLive as MutableLiveData<Int>

    private val lazyLoadLive = MutableLiveData<X.ScrollEvent2>()

    /** The page's signal to load the rest of its lazily trimmed content; no built host posts it. */
    fun getLazyLoadEvent(): MutableLiveData<X.ScrollEvent2> = lazyLoadLive

    /** The request stages ([stateEventLiveData]), as the rate list's scene plug-in watches them. */
    @get:JvmName("stateEventLive")
    val liveData: MutableLiveData<DitoStateEvent>
        get() = stateEventLiveData

    /** The request stages ([stateEventLiveData]), as the comment tab's scene plug-in reads them. */
    fun stateEvents(): MutableLiveData<DitoStateEvent> = stateEventLiveData

    /** The same as [getLiveData], as the rate list fragment reads it. */
    fun <T> liveData(flag: Int, key: String): MutableLiveData<T> = getLiveData<T>(flag, key)

    /** The same as [getLiveData]: the named live data, made on first use. */
    fun getOrCreateLiveData(flag: Int, key: String): MutableLiveData<Any?> = getLiveData<Any?>(flag, key)

    /**
     * Drops every named live data and the container models, so nothing of a cleared page is kept.
     */
    fun clearAll() {
        namedLiveData.clear()
        headerLiveData.value = null
        footerLiveData.value = null
        floatLiveData.value = null
        backgroundLiveData.value = null
        bodyLiveData.value = Pair(null, null)
    }

    // ---- the stick plug-in's events (components post them; the plug-in answers) ----
    /** A node's view asks to stick (or leave the stick container) as the list moves. */
    val stickNodeLiveData = MutableLiveData<X.StickNodeRequest>()
    /** A stuck sub-view asks to move with its component as the list scrolls. */
    val stickViewLiveData = MutableLiveData<X.StickViewRequest>()
    /** A stuck sub-view asks to move by a nested scroll. */
    val stickScrollLiveData = MutableLiveData<X.StickScrollRequest>()
    /** A stuck node's background (by name; none clears it). */
    val stickBackgroundLiveData = MutableLiveData<X.StickBackgroundRequest>()
    /** A stuck sub-view's offset as it moves, and whether it reached the top. */
    val stickStateLiveData = MutableLiveData<shared.StickStateEvent>()
    /** A node's view stuck (or left the stick container), with the container that holds it. */
    val stickRemoveLiveData = MutableLiveData<shared.StickNodeEvent>()

    /** The list's scrolls, as the stick plug-in and the locate handler read them. */
    val scrollLiveData: MutableLiveData<ScrollEvent>
        get() = scrollEventLive

    /** The same as [dataChangeLiveData], as the rate list's order handler reads a request's outcome. */
    val requestState: MutableLiveData<DataChangeEvent>
        get() = dataChangeLiveData

    /** The same as [dataChangeLiveData], as the stick plug-in reads it. */
    val changeLiveData: MutableLiveData<DataChangeEvent>
        get() = dataChangeLiveData

    /** The state of the page's interact behavior as it slides (7 expanded). */
    @get:JvmName("behaviorStateLiveData")
    val stateLiveData: MutableLiveData<Int>
        get() = halfContainerState()

    /** The last request action of each status view, by its tag. */
    val actionLiveData = MutableLiveData<MutableMap<String, X.DitoAction>>(LinkedHashMap())

    // ---- the performance plug-ins' data ----
    /** The listener that times the page's data observers (a performance plug-in), or null. */
    @Volatile
    var dataObserveListener: com.bytedance.ies.ugc.aweme.dito.core.IDitoDataObserveListener? = null
        private set

    /** Sets (or, with null, clears) the listener that times the page's data observers. */
    fun registerDataObserver(listener: com.bytedance.ies.ugc.aweme.dito.core.IDitoDataObserveListener?) {
        dataObserveListener = listener
    }

    /** Changes when the page's data chain has run (its observer costs are then complete). */
    val chainLiveData = MutableLiveData<Any?>()

    /** [chainLiveData], as the local-life performance plug-ins observe it. */
    @Suppress("UNCHECKED_CAST")
    fun chainEndEvents(): LiveData<Any> = chainLiveData as LiveData<Any>

    /** The page's first meaningful paint ([getFmpEvent]), as the local-life performance plug-ins observe it. */
    fun fmpEvents(): LiveData<Any> = getFmpEvent()

    /** The page's load stages as they are reached. */
    val loadStageLiveData = MutableLiveData<Any?>()

    /** The named live data a tempo (engine) initialisation is told on ([getLiveData]). */
    fun observeTempoInit(flag: Int, key: String): MutableLiveData<Any?> = getLiveData<Any?>(flag, key)

    // ---- the FMP plug-ins' data (AbsDitoFmpPlugin) ----
    /** The page's first meaningful paint time (ms), once measured. */
    val fmpResult = MutableLiveData<Long?>()

    /** A named FMP event ([getLiveData]). */
    fun getEvent(flag: Int, key: String): MutableLiveData<Any?> = getLiveData<Any?>(flag, key)

    /** A named Cube (Lynx card) event ([getLiveData]); its value is a Pair of the card's name and its delegate. */
    fun getCubeEvent(flag: Int, key: String): MutableLiveData<Any?> = getLiveData<Any?>(flag, key)

    /** The same as [dataChangeLiveData], as the FMP plug-ins read it. */
    val dataChangeEvent: MutableLiveData<DataChangeEvent>
        get() = dataChangeLiveData

    /** Told at each step of the page's FMP chain. */
    val fmpStepEvent = MutableLiveData<Any?>()

    /** Told when the page's FMP chain starts. */
    val chainStartEvent = MutableLiveData<X.ChainStartEvent>()

    /** The params' set-up as a stage (start, then end). */
    val paramInitState: MutableLiveData<DataState>
        get() = paramsPendingState

    /** The page layout's inflation as a stage. */
    val layoutInflateState = MutableLiveData<DataState>()

    /** The page view's set-up as a stage. */
    val viewInitState: MutableLiveData<DataState>
        get() = initViewState

    /** A component bound to its view. */
    val componentBindEvent: MutableLiveData<ComponentEvent>
        get() = componentEvents

    /** A component starts rendering. */
    val componentStartEvent = MutableLiveData<ComponentEvent>()

    /** A component has rendered. */
    val componentRenderedEvent = MutableLiveData<ComponentEvent>()

    // ---- the page's FMP chain, as the comment tab's FMP plug-in reads it ----
    /** The page's context, once its params are set up ([paramsState]). */
    fun getPageContextData(): MutableLiveData<DitoPageContext> = paramsState

    /** The request stages ([stateEventLiveData]). */
    fun getStateEventData(): MutableLiveData<DitoStateEvent> = stateEventLiveData

    /** The params' set-up as a stage ([paramInitState]). */
    fun getInitData(): MutableLiveData<DataState> = paramInitState

    /** The page layout's inflation as a stage ([layoutInflateState]). */
    fun getLayoutData(): MutableLiveData<DataState> = layoutInflateState

    /** The page view's set-up as a stage ([viewInitState]). */
    fun getViewInitData(): MutableLiveData<DataState> = viewInitState

    /** Each step of the page's FMP chain ([fmpStepEvent]), with what the step carried (an empty object for none). */
    private val fmpReadyData: MediatorLiveData<org.json.JSONObject> = MediatorLiveData<org.json.JSONObject>().also { live ->
        live.addSource(fmpStepEvent) { live.value = it as? org.json.JSONObject ?: org.json.JSONObject() }
    }

    fun getFmpReadyData(): LiveData<org.json.JSONObject> = fmpReadyData

    /** A component's data shown in its view ([componentDataShow]): its render starts. */
    fun getComponentData(): LiveData<ComponentEvent2> = componentDataShow

    /** A component's view appeared ([componentDidAppear]): its render is done. */
    fun getNodeRenderData(): LiveData<ComponentEvent2> = componentDidAppear

    /** The page's data loaded ([pageLoadLiveData]). */
    fun getDataReadyData(): MutableLiveData<Any> = pageLoadLiveData

    /** The POI rating cards' request to drop their own component (its model is posted). */
    private val removeItemEvent = MutableLiveData<Any?>()

    fun getRemoveItemEvent(): MutableLiveData<Any?> = removeItemEvent

    /** A POI rating card's model, posted after the card changed its data in place. */
    val updateModel = MutableLiveData<Any?>()

    /** The page's scrolls ([scrollEventLive]), as the POI rating card observes them. */
    fun getScrollEvent(): MutableLiveData<ScrollEvent> = scrollEventLive

    /** A change of a node's data (its target node and extras), as the POI rating card observes it. */
    private val nodeDataEvent = MutableLiveData<X.DitoNodeDataEvent>()

    fun getNodeDataEvent(): MutableLiveData<X.DitoNodeDataEvent> = nodeDataEvent

    /** [getLiveData] under the name the POI rating card calls it by. */
    fun channel(flag: Int, key: String): MutableLiveData<org.json.JSONObject> = getLiveData(flag, key)

    /**
     * A model a component asks the page to take out of its list (the rate list's folded component
     * posts its own): a model posted here leaves the page body ([bodyDataLive]).
     */
    val removeModelLiveData: MutableLiveData<Any?> = object : MutableLiveData<Any?>() {
        override fun setValue(value: Any?) {
            super.setValue(value)
            val models = bodyDataLive.value ?: return
            val kept = models.filter { it !== value }
            if (kept.size != models.size) {
                bodyDataLive.value = kept
            }
        }
    }

    /** The stages of the page's requests ([stateEventLiveData]), as the rate list's folded component observes them. */
    val requestStateLiveData: MutableLiveData<DitoStateEvent>
        get() = stateEventLiveData
}
