/*
 * Base model for a layout element: id, type, flex and grid settings, size, margins and padding are
 * all read on demand from a string-keyed attribute map that setAttribute and setAttributes fill,
 * while subclasses supply view creation and binding. createView either reuses the weakly held
 * cached view when reuse is on, or builds a new one. It then starts a first-frame monitor and
 * timing report when FmpChecker passes and notifies lifecycle observers. Finally it records the
 * view in the weak reference and the global config cache. Visibility changes fan out to listeners,
 * events are grouped by type, and common tracking parameters come from the root element held by
 * the global config.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.api.model

import X.CardTypeDefaults
import X.ElementAdapter
import X.ElementAdapterFactory
import X.ElementEventListener
import X.ElementGlobalConfig
import X.ElementReporter
import X.FmpCallback2
import X.FmpChecker
import X.FmpFrameMonitor
import X.PerfReporter
import X.VisibleListener
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import com.bytedance.dux.tools.removeFromParent
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.basicmodule.shark.api.IElementLifecycleListener
import com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.layout.AbsoluteLayout
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

abstract class AbsElement<T : View> {

    // id 唯一标识
    val id: String get() = getAttribute("id") ?: ""

    // element的父element
    var mParent: AbsElement<*>? = null

    // 类型
    val type: String get() = getAttribute("type") ?: ""

    // Card属性，卡片的类型
    val mCardType: Int get() = (getAttribute<Number>("cardType") ?: CardTypeDefaults.DEFAULT_CARD_TYPE).toInt()

    // Flex属性，是否是FlexBox项目
    var isFlexItem = false

    // Grid属性，是否是Grid项目
    var isGridItem = false

    // Flex属性，Item flex-grow伸展因子
    val mFlexGrow: Float? get() = getAttribute("flex-grow")

    // Flex属性，Item flex-shrink 压缩因子
    val mFlexShrink: Float? get() = getAttribute("flex-shrink")

    // Flex属性，设置在交叉轴上的排列方式
    val mAlignSelf: Int get() = getAttribute("align-self") ?: -1

    // Flex属性，Item的响应位置设置
    val mPosition: String get() = getAttribute("position") ?: ""

    // Flex属性，偏移量
    // 横向-LEFT
    val mPosLeft: Int? get() = getAttribute("left")

    // Flex属性，偏移量
    //  横向-RIGHT
    val mPosRight: Int? get() = getAttribute("right")

    // Flex属性，偏移量
    //  纵向-TOP
    val mPosTop: Int? get() = getAttribute("top")

    // Flex属性，偏移量
    //  纵向-BOTTOM
    val mPosBottom: Int? get() = getAttribute("bottom")

    // Flex属性，元素Margin
    val mMargin: Rect get() = getAttribute("margin") ?: Rect()

    // Flex属性，元素Padding
    val mPadding: Rect get() = getAttribute("padding") ?: Rect()

    // Flex属性，Item flex-basis属性的百分比
    val mFlexBasisPercent: Float get() = getAttribute("flex-basis-percent") ?: -1f

    // Flex属性，Item 宽度
    val mWidth: Int get() = (getAttribute<Number>("width") ?: -2).toInt()

    // Flex属性，Item 高度
    val mHeight: Int get() = (getAttribute<Number>("height") ?: -2).toInt()

    // Flex属性，Item flex-grow+flex-shrink的缩写
    val mFlex: Float get() = getAttribute("flex") ?: 0f

    /**
     * Built on first access by ElementAdapterFactory, which receives this element; later reads
     * return the same adapter.
     */
    open val adapter: ElementAdapter<*, *> by lazy(ElementAdapterFactory(this))

    // 布局方式，默认 flex
    val mDisplay: String get() = getAttribute("display") ?: "flex"

    // element的唯一标识参数
    val mUnique: Map<String, String>? get() = getAttribute("unique")

    // 当前element是否是可见的
    var visibility = false

    /**
     * Copy-on-write, so listeners can be added or removed while setVisible is iterating the list.
     */
    val visibleListeners: MutableList<VisibleListener> = CopyOnWriteArrayList()

    // eventType->listener
    val eventMap: MutableMap<String, MutableList<ElementEventListener?>> = mutableMapOf()

    // 缓存的View，可能为null
    val viewCache: T? get() = viewCacheRef?.get()

    // 不管是ViewGroup还是View都需要缓存
    @JvmField
    var viewCacheRef: WeakReference<T>? = null

    // 全局配置和实例，用于复用检测
    var globalConfig: ElementGlobalConfig? = null

    // 是否强制复用
    @JvmField
    var forceReuseEnable: Boolean = false

    // 创建当前element的时间
    var createTimestamp: Long = 0L

    open val isReuseEnable: Boolean
        get() {
            // Reuse is on when the global config enables it or forceReuseEnable is set; with no
            // globalConfig, only the forced flag counts.
            return globalConfig?.reuseEnable == true || forceReuseEnable
        }

    // 存放常用的通用埋点参数，key-level，value-map
    val commonTrackParams = mutableMapOf<String, MutableMap<String, String>>()

    /**
     * Backing store for every property getter above; values are kept untyped and cast on read.
     */
    val attributes: MutableMap<String, Any?> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    fun <T> getAttribute(string: String): T? {
        // A missing key gives null, so the getters fall back to their defaults. Because T is not
        // reified, the cast does not check the type here; the value is checked where the caller
        // uses it. This is why width and height read Number and then call toInt, so both 100 and
        // 100L work.
        return this.attributes[string] as? T
    }

    /**
     * Observers are notified in list order on creation, destruction and view attach.
     */
    var elementLifecycleObserver = mutableListOf<IElementLifecycleListener>()

    fun forceReuseEnable(enable: Boolean) {
        forceReuseEnable = enable
    }

    open fun clearEvent() {
        eventMap.clear()
    }

    open fun onCreated() {
        elementLifecycleObserver.forEach {
            it.onElementCreated(this)
        }
    }

    open fun onDestroy() {
        // The cached view, if it is still alive, is detached before observers hear of the
        // destruction.
        viewCache?.removeFromParent()
        elementLifecycleObserver.forEach {
            it.onElementDestroyed(this)
        }
    }

    open fun onViewCreated(view: T) {
        elementLifecycleObserver.forEach {
            it.onElementViewAttached(this, view)
        }
    }

    open fun onViewCacheUpdate(view: T) {
    }

    /**
     * Stores the pair produced by block and returns the previous value for that key, or null. For
     * example, { "id" to "a" } makes id return "a".
     */
    fun setAttribute(block: () -> Pair<String, Any>): Any? {
        val pair = block()
        return this.attributes.put(pair.first, pair.second)
    }

    /**
     * Runs block with the attribute map as receiver, so several keys can be put in one call.
     */
    fun setAttributes(block: MutableMap<String, Any?>.() -> Unit) = this.attributes.block()

    /**
     * Uses a pooled StringBuilder that release hands back as the resulting string.
     */
    override fun toString(): String = StringBuilderCache.release(
        StringBuilderCache.get().append("{\nid: ").append(id)
            .append("\ntype: ").append(type)
            .append("\ncardType: ").append(mCardType)
            .append("\nisFlexItem: ").append(isFlexItem)
            .append("\nisGridItem: ").append(isGridItem)
            .append("\nattrs: ").append(attributes)
            .append("\n}\n")
    )

    fun bindView(view: T) {
        bindViewInternal(view)
    }

    fun createView(context: Context): T {
        try {
            // Start time for the perf_create_card_view duration reported below.
            val startCreateTimeStamp = SystemClock.elapsedRealtime()
            val newView: T = when {
                // The reuse path needs reuse enabled and the weak reference still holding a view.
                isReuseEnable && viewCache != null -> {
                    // An AbsoluteLayout cache is not reused: the old view is detached and a fresh
                    // one is created instead.
                    val view = if (viewCache is AbsoluteLayout) {
                        viewCache?.removeFromParent()
                        createViewInternal(context)
                    } else {
                        viewCache!!
                    }
                    // On both branches the chosen view is detached from any former parent, so the
                    // caller can add it again.
                    view.removeFromParent()
                    view
                }
                else -> {
                    createViewInternal(context)
                }
            }
            // viewCache is not replaced until below, so the monitor callback receives the previous
            // cached view, not newView.
            mobCardFmp(newView, context as? Activity)
            onViewCreated(newView)

            // FMP Check
            if (FmpChecker.check(this)) {
                PerfReporter.report(
                    (SystemClock.elapsedRealtime() - startCreateTimeStamp),
                    "perf_create_card_view",
                    id,
                    type,
                    true
                )
            }
            // Only a newly created view replaces the cache; a reused view is the same instance and
            // skips this, while onViewCacheUpdate runs in both cases.
            if (viewCache != newView) {
                viewCacheRef = WeakReference(newView)
                globalConfig?.viewCache?.put(this, newView)
            }
            onViewCacheUpdate(newView)
            return newView
        } catch (t: Exception) {
            // The exception message and element type are reported, then the exception is rethrown
            // so the caller still sees the failure.
            ElementReporter.report(
                6, "create_view_failed", null, null,
                mapOf("errorMsg" to (t.message ?: ""), "type" to type)
            )
            throw t
        }
    }

    private fun mobCardFmp(newView: T, activity: Activity?) {
        // Without an Activity there is no window to monitor, so no monitor starts.
        activity ?: return
        if (FmpChecker.check(this)) {
            // Watches newView in the activity window with a threshold of 50. The callback receives
            // the monitor, this element, the new view and the previous cached view.
            FmpFrameMonitor(
                "nearby_diamond",
                newView,
                activity.window,
                threshold = 50
            ).apply { setCallback(
                FmpCallback2(
                    this,
                    this@AbsElement,
                    newView,
                    viewCache
                )
            )}.begin()
        }
    }

    /**
     * Called by createView whenever no reusable cached view is taken, including every
     * AbsoluteLayout case.
     */
    abstract fun createViewInternal(context: Context): T

    /**
     * Reached only through bindView.
     */
    abstract fun bindViewInternal(view: T)

    fun setVisible(visible: Boolean) {
        // Listeners fire only on an actual change, so calling setVisible(true) twice notifies them
        // once.
        if (this.visibility != visible) {
            this.visibility = visible
            this.visibleListeners.forEach { it.onVisibleChanged(this.visibility) }
        }
    }

    fun bindEvent(eventType: String, eventListener: ElementEventListener) {
        // The per-type list is created on first use; nothing removes duplicates, so binding the
        // same listener twice registers it twice.
        if (!eventMap.containsKey(eventType)) {
            eventMap[eventType] = mutableListOf()
        }
        eventMap[eventType]!!.add(eventListener)
    }

    /**
     * @return root 节点的通用埋点参数
     */
    fun getRootCommonTrack(): Map<String, String>? {
        val params = globalConfig?.commonTrackConfig ?: return null
        // Root parameters are returned only when this element's id is among the cached ids;
        // otherwise, or when no track config exists, the result is null.
        return if (params.cache.ids?.containsKey(id) == true) {
            // The root element's commonTrackParams are read under the config's rootKey.
            params.cache.root?.commonTrackParams?.get(params.rootKey)
        } else null
    }

    /**
     * 获取 root 节点中 layer 对应的通用埋点参数
     * @param layer 层级
     */
    fun getCardCommonTrack(layer: Int): Map<String, String>? {
        // Levels are keyed by their decimal string, so layer 2 reads the key "2".
        val key = layer.toString()
        return globalConfig?.commonTrackConfig?.cache?.root?.commonTrackParams?.get(key)
    }
}
