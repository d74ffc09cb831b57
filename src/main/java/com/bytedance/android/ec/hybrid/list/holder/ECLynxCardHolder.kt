/*
 * Wraps a Lynx card in a list holder and tracks its load through IECLynxCardLifeCycle callbacks.
 * onLoadStart, onLoadSuccess and onLoadFailed move loadState to LOADING, SUCCESS or FAILED, copy
 * it into loadStatus and notify the registered result listeners. A successful load also binds a
 * pending item and replays a visibility event the card held before loading finished. List
 * visibility changes become onPageVisibilityChange calls, using cache and scroll data taken from
 * engine services. reset cancels and clears all timers.
 */
package com.bytedance.android.ec.hybrid.list.holder

import X.CacheStats
import X.CardCacheInfo
import X.CardConfig
import X.CardEventListener
import X.CardOptions
import X.CardState
import X.CardVisibility
import X.ChipAreaFeature
import X.DefaultCardOptions
import X.ExtraData
import X.HybridLogger
import X.LoadError
import X.LoadState
import X.LoadStatus
import X.LogCategory
import X.LynxEvent
import X.MainThreadFailureTask
import X.ScrollStateProvider
import X.getMapValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.ec.hybrid.ECHybrid
import com.bytedance.android.ec.hybrid.card.api.IECLynxCardLifeCycle
import com.bytedance.android.ec.hybrid.card.impl.ECLynxCard
import com.bytedance.android.ec.hybrid.list.ECHybridListAdapter
import com.bytedance.android.ec.hybrid.list.ECHybridListEngine
import com.bytedance.android.ec.hybrid.list.ECHybridListItemType
import com.bytedance.android.ec.hybrid.runOnMainThread
import com.zenlafen.tasm.LynxView
import java.util.Timer

/**
 * Lynx牌子
 */
open class ECLynxCardHolder constructor(
    private val container: ViewGroup,
    schema: String,
    cardOptions: CardOptions = DefaultCardOptions,
    containerId: String?,
    lifecycle: Lifecycle?,
    pre: CardConfig?,
    globalProps: Map<String, String> = mapOf(),
    sessionId: String?,
    listener: CardEventListener?,
    useV2Card: Boolean,
    useAnnieX: Boolean,
) : BaseViewHolder(container), IECLynxCardLifeCycle {
    /**
     * Released and set to null when a load fails, so later calls through it do nothing.
     */
    var lynxCard: ECLynxCard? = null
    val globalProps: Map<String, String> = globalProps
    var rootGlobalProps: Map<String, Any>? = null

    /**
     * Stays null until a successful load with pendingReport set, which makes it true.
     */
    var lastPlayerFlag: Boolean? = null

    /**
     * When true at load success, the current item is bound to the card; the flag is cleared after
     * every success.
     */
    var pendingReport = false

    private var loadState = LoadState.IDLE
    private val loadStatus = LoadStatus()
    /**
     * Listeners are never removed here; every success calls each one with true and every failure
     * with false.
     */
    private val loadResultListeners = mutableListOf<(Boolean) -> Unit>()
    /**
     * Counts hits for four cache kinds, increased by countCacheHit.
     */
    private val cacheStats = CacheStats(0)

    private val lazyAnchor = lazy { ECHybridListAdapter.RefreshLimit.AnchorInfo(-1, -1, "") }
    /**
     * The timer map is created only on first access to timers.
     */
    private val lazyTimers = lazy { mutableMapOf<String, Timer>() }
    val timers by lazyTimers

    /**
     * Cancels each timer before emptying the map, so none keeps running after reset. Calling this
     * creates the map if it does not exist yet.
     */
    fun cancelTimers() {
        for ((_, v) in timers) {
            v.cancel()
        }
        timers.clear()
    }

    fun addLoadResultListener(listener: (success: Boolean) -> Unit) {
        loadResultListeners.add(listener)
    }

    /**
     * Runs after the property initializers, so loadStatus starts out mirroring IDLE.
     */
    init {
        loadState = LoadState.IDLE
        loadStatus.state = loadState
    }

    /**
     * Cache names other than these four are ignored.
     */
    override fun countCacheHit(cache: String) {
        when (cache) {
            "kit_view_cache" -> cacheStats.kitViewCount++
            "decode_cache" -> cacheStats.decodeCount++
            "render_cache" -> cacheStats.renderCount++
            "gecko_cache" -> cacheStats.geckoCount++
        }
    }

    override fun onCreateView(emitTimestamp: Long) {
        loadStatus.timings["card_create_view_time"] = emitTimestamp
    }

    override fun onRenderTiming(timestamp: Long) {
    }

    override fun onVisibilityShow(visibility: CardVisibility) {
    }

    override fun onVisibilityHide(visibility: CardVisibility) {
    }

    override fun onFirstScreen(emitTimestamp: Long, timestamp: Long) {
    }

    override fun onTimingSetup(info: Map<String, Any?>?) {
        val timestamp = System.currentTimeMillis()
        val setupTiming = (info as LinkedHashMap<*, *>)["setup_timing"]
        var firstScreen = -1.0
        if (setupTiming != null && setupTiming is HashMap<*, *>) {
            val firstScreenValue = setupTiming["draw_end"]
            if (firstScreenValue != null && firstScreenValue is Long) {
                firstScreen = firstScreenValue.toDouble()
            }
        }
    }

    override fun onReceivedEvent(e: LynxEvent) {
    }

    override fun onLoadStart() {
        loadState = LoadState.LOADING
        loadStatus.state = loadState
    }

    override fun onPageUpdate() {
    }

    /**
     * Acts only for the chip-area card type whose first child is a LynxView, and then notifies the
     * engine's ChipAreaFeature service.
     */
    override fun notifyChipAreaShown() {
        if (item?.index == ECHybridListItemType.LYNX_CHIP_AREA_CARD.value()) {
            if (container.getChildAt(0) is LynxView) {
                engine?.let {
                    (it as ECHybridListEngine).getService(ChipAreaFeature::class.java)?.notifyShown()
                }
            }
        }
    }

    override fun onDetach() {
    }

    override fun onRealSuccess() {
        super.onRealSuccess()
    }

    override fun reset() {
        super.reset()
        cancelTimers()
    }

    override fun onAttach() {
    }

    override fun onDestroy() {
    }

    override fun onRuntimeReady() {
    }

    override fun onLoadSuccess() {
        loadStatus.timings["card_load_end_time"] = System.currentTimeMillis()
        loadState = LoadState.SUCCESS
        loadStatus.state = loadState

        // The item is bound only if an earlier step asked for a report; it is keyed by its itemId
        // as a string.
        if (pendingReport) {
            item?.let { itemData ->
                if (lastPlayerFlag == null) {
                    lastPlayerFlag = true
                }
                lynxCard?.bindListItem(itemData.itemId.toString(), item, container)
            }
        }
        pendingReport = false

        // Listeners run after any pending binding, so they see the card already bound.
        loadResultListeners.forEach { listener -> listener(true) }

        lynxCard?.let { card ->
            card.loadStatus = CardState.SUCCESS
            // 派发加载完成前尚未处理的可见性事件
            val abService = ECHybrid.getHostABService()
            // The replay only happens when the host AB service exists and enables it.
            if (abService != null && abService.enablePendingVisibilityDispatch()) {
                val pendingEvent = card.pendingVisibilityEvent
                // The consumed flag makes sure a held event is replayed at most once.
                if (pendingEvent != null && !pendingEvent.consumed) {
                    card.pendingVisibility?.let { visible ->
                        if (card.useAnnieX) {
                            card.dispatchVisibilityByAnnieX(pendingEvent, visible)
                        } else {
                            card.dispatchVisibility(pendingEvent, visible)
                        }
                        card.pendingVisibilityEvent?.consumed = true
                    }
                }
            }
        }
    }

    override fun onLoadFailed(
        t: LoadError,
        code: Int?,
        msg: String?,
    ) {
        HybridLogger.e(LogCategory.CARD, "ECLynxCardHolder#onLoadFailed(), schema = ${loadStatus.schema}, msg = $msg")
        loadState = LoadState.FAILED
        loadStatus.state = loadState
        loadStatus.errorCode = code
        loadStatus.errorMessage = msg

        for (listener in loadResultListeners) {
            listener(false)
        }

        // The failure task is posted to the main thread before the card is released.
        runOnMainThread(MainThreadFailureTask(this, msg))
        lynxCard?.release()
        lynxCard = null
        // The end time is recorded on failure as well as on success.
        loadStatus.timings["card_load_end_time"] = System.currentTimeMillis()
        if (lynxCard != null) {
            lynxCard?.loadStatus = CardState.FAILED
        }
    }

    override fun playVideo(startTime: Long?) {
        // super resets the holder state; then the card gets a play-or-pause event with playOrPause
        // set to true.
        super.playVideo(startTime)
        lynxCard?.sendEvent(
            "ec_lynx_player_event", mutableMapOf("playOrPause" to true)
        )
    }

    /**
     * 尝试通过id找到LynxView中的子元素
     */
    override fun tryFindElementByName(renderLynxViewId: String): View? {
        // Only AnnieX cards search their LynxView by name; every other case returns null.
        val card = lynxCard ?: return null
        val useAnnieX = card.useAnnieX
        if (useAnnieX) {
            return card.cardState.lynxView()?.findViewByName<View?>(renderLynxViewId)
        }
        return null
    }

    override fun updateExtraData(extra: ExtraData) {
        super.updateExtraData(extra)
        // Any exception while reading the props is swallowed by runCatching.
        runCatching {
            val fieldMap = item?.attributes
            val itemId = item?.itemId as? String
            if (fieldMap != null && itemId != null) {
                // Falls back to a new empty map when the attribute is missing or not a map.
                val props = fieldMap.getMapValue("ec_lynx_props_extra") as? MutableMap<String, Any>
                    ?: mutableMapOf()
                extra.updateLynxProps(props)
            }
        }
    }

    override fun sendLynxCardEvent(eventName: String, params: Map<String, Any>?) {
        lynxCard?.sendEvent(eventName, params)
    }

    override fun onVisibilityChanged(
        from: String,
        to: String,
        playerAbility: Boolean,
    ) {
        updateVisibility(from, to, playerAbility)
    }

    fun updateVisibility(
        from: String,
        to: String,
        playerAbility: Boolean,
    ) {
        // The player is enabled only when the list grants player ability and the item is still
        // valid.
        val pri = playerAbility && item?.valid == true
        // Defaults to 0 when there is no engine or no cache service.
        val c = engine?.let {
            (it as ECHybridListEngine).getService(CardCacheInfo::class.java)
        }?.getCacheCount() ?: 0
        val isCached = engine?.let {
            (it as ECHybridListEngine).getService(CardCacheInfo::class.java)
        }?.getCacheType() == "cache"
        val scrollStateProvider = engine?.let {
            (it as ECHybridListEngine).getService(ScrollStateProvider::class.java)
        }
        // True only when a scroll provider exists and reports SCROLL_STATE_IDLE; hasGesture is its
        // opposite, so a missing provider counts as a gesture.
        val r = scrollStateProvider != null && scrollStateProvider.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
        val softIdle = !r
        lynxCard?.also {
            it.onPageVisibilityChange(
                visibility = playerAbility,
                fromPageName = from,
                toPageName = to,
                enablePlayer = pri,
                hasGesture = softIdle,
                isCached = isCached,
                cacheCount = c,
            )
        }

        // Clearing valid makes the player enable once. For example, a first call with valid true
        // passes enablePlayer true, and the next call passes false.
        if (pri) {
            item?.valid = false
        }
    }
}
