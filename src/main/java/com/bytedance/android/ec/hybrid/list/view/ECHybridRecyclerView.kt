/*
 * A nested-parent RecyclerView for a hybrid list that casts its adapter and layout manager to
 * list-specific types and routes scroll-offset and layout calls through exception wrappers. In
 * "cache" scroll mode it brackets each draw and layout pass with host performance marks. Pause,
 * resume and page-visibility notices all go through forEachVisibleHolder, which walks the laid-out
 * children and then the layout manager's fixed views. When nesting is enabled, canScrollVertically
 * answers from scroll offset and range; otherwise it calls the platform check, logging any
 * failure. Setting the strict-expose flags registers a layout listener on the view tree observer.
 */
package com.bytedance.android.ec.hybrid.list.view

import support.HybridAbilityManager
import support.LocalTestFlagProvider
import support.ErrorCategory
import support.HybridLogger
import support.PauseEvent
import support.ResumeEvent
import support.PageVisibilityState
import support.ViewUtils
import support.LogCategory
import support.NestedChildScrollListener
import support.ShowStrictlyLayoutListener
import support.AutoPlay
import support.ListEngineOpt
import support.LoadMoreHelper
import support.LoadSession

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.ec.hybrid.ECHybrid
import com.bytedance.android.ec.hybrid.list.ECHybridListAdapter
import com.bytedance.android.ec.hybrid.list.MallFeedAutoplayConfig
import com.bytedance.android.ec.hybrid.list.holder.BaseViewHolder
import com.bytedance.android.ec.hybrid.monitor.HybridAppInfoService
import com.bytedance.android.ec.hybrid.utils.runOrDefault
import com.bytedance.android.ec.hybrid.utils.runSafely
import com.bytedance.android.ec.vlayout.VirtualLayoutManager

open class ECHybridRecyclerView(context: Context, attrs: AttributeSet? = null) : NestedParentRecyclerView(context, attrs) {

    companion object {

        /**
         * Lazily built from a LocalTestFlagProvider initializer, so the flag is computed on first
         * access and then cached for every instance.
         */
        @JvmField
        val sEnabled: Lazy<Boolean> = lazy(LocalTestFlagProvider())

        /**
         * Pauses autoplay when one is set, then sends a PageVisibilityState whose third argument
         * is onShow to every holder that forEachVisibleHolder yields.
         */
        @JvmStatic
        fun notifyPageVisibility(self: ECHybridRecyclerView, onShow: Boolean) {
            val page = "page"
            if (page == "page") {
                self.autoPlay?.pause()
            }
            self.forEachVisibleHolder(PageVisibilityState(false, false, onShow))
        }

        @JvmStatic
        fun isHolderVisible(holder: BaseViewHolder, visibleRect: Rect): Boolean {
            val itemView = holder.itemView
            val location = IntArray(2)
            ViewUtils.getLocationOnScreen(itemView, location)
            val top = location[1]
            val bottom = top + itemView.height
            val isHeightVisible = !(bottom <= visibleRect.top || top >= visibleRect.bottom)
            return itemView.visibility == View.VISIBLE && isHeightVisible
        }
    }


    fun setPageName(page: String?) {
    }

    fun getLoadMoreHelp(): LoadMoreHelper? {
        return null
    }

    var abilityManager: HybridAbilityManager? = HybridAbilityManager()

    fun setListEngineOpt(opt: ListEngineOpt?) {
    }

    fun getListEngineOpt(): ListEngineOpt? {
        return null
    }


    fun setLoadSession(loadSession: LoadSession?) {
    }

    fun getLoadSession(): LoadSession? {
        return null
    }

    /**
     * One lazily created instance, so the add and remove calls in setEnableAsNestedParent always
     * refer to the same object.
     */
    private val nestedChildScrollListener: NestedChildScrollListener by lazy {
        NestedChildScrollListener(this)
    }

    /**
     * Throws if no adapter or a different adapter type is set, which is why the time-key helpers
     * check super.getAdapter() before calling this.
     */
    override fun getAdapter(): ECHybridListAdapter {
        return super.getAdapter() as ECHybridListAdapter
    }

    /**
     * Returns null for other layout manager types instead of throwing, so callers reach fixedViews
     * only through safe calls.
     */
    override fun getLayoutManager(): VirtualLayoutManager? {
        val layoutManager = super.getLayoutManager()
        if (layoutManager is VirtualLayoutManager) {
            return layoutManager
        }
        return null
    }

    fun setLoadMoreHelp(c: LoadMoreHelper?) {

    }

    fun setCurrentListOnScreen(onScreen: Boolean) {

    }

    var firstScreenCallbacks: MutableList<(Long, Long, Any) -> Unit> = mutableListOf()

    var cardLoadLifecycleList: MutableList<Any> = mutableListOf()

    var allLynxCardEndCallbacks: MutableList<(Long, Any) -> Unit> = mutableListOf()

    var scrollStateChangedCallbacks: MutableList<(RecyclerView, Int) -> Unit> = mutableListOf()

    var itemHeight: Int = 0

    private var showStrictlyLayoutListener: ShowStrictlyLayoutListener? = null

    /**
     * The setter registers a ShowStrictlyLayoutListener on the first assignment, whether the value
     * is true or false. Later assignments only change the field, so the listener is never added
     * twice.
     */
    var triggerChildShowStrictly = false
        set(value) {
            field = value
            if (showStrictlyLayoutListener == null) {
                val listener = ShowStrictlyLayoutListener(this)
                showStrictlyLayoutListener = listener
                ViewUtils.addLayoutListener(viewTreeObserver, listener)
            }
        }

    /**
     * Uses the full display height in pixels, not this view's height.
     */
    private val windowHeight: Int
        get() {
            return resources.displayMetrics.heightPixels
        }

    /**
     * Holders first receive PauseEvent and then a hidden PageVisibilityState, so each visible
     * holder gets two notifications.
     */
    fun pause() {
        forEachVisibleHolder(PauseEvent())
        notifyPageVisibility(this, false)
    }

    /**
     * The mirror of pause(): holders first receive ResumeEvent and then a shown
     * PageVisibilityState.
     */
    fun resume() {
        forEachVisibleHolder(ResumeEvent())
        notifyPageVisibility(this, true)
    }

    /**
     * While interceptTouch is set, every touch event is taken by this list, so child views stop
     * receiving the gesture stream.
     */
    final override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (interceptTouch) {
            return true
        }
        return super.onInterceptTouchEvent(e)
    }

    final override fun computeHorizontalScrollOffset(): Int {
        // The super call goes through runOrDefault with 0 as the fallback value.
        // canScrollVertically reads the vertical offset from this wrapper.
        return runOrDefault(0) {
            super.computeHorizontalScrollOffset()
        }
    }

    final override fun computeVerticalScrollOffset(): Int {
        return runOrDefault(0) {
            super.computeVerticalScrollOffset()
        }
    }

    /**
     * Keys are returned only when the adapter is an ECHybridListAdapter in "cache" scroll mode.
     * Checking super.getAdapter() first keeps the casting getAdapter() from throwing when there is
     * no adapter.
     */
    private fun getDispatchDrawTimeKeys(): Pair<String, String>? {
        val adapter = super.getAdapter()
        return if (adapter is ECHybridListAdapter && adapter != null) {
            if (getAdapter().scrollMode != "cache") {
                null
            } else {
                Pair(
                    "ec_hybrid_recycle_view_draw_start",
                    "ec_hybrid_recycle_view_draw_end"
                )
            }
        } else {
            null
        }
    }

    /**
     * When the host service exists, markPerfEvent is called once before and once after the
     * children are drawn.
     */
    public final override fun dispatchDraw(canvas: Canvas) {
        val pair = getDispatchDrawTimeKeys()
        val slardar = ECHybrid.getHostService()
        if (slardar != null) {
            pair?.first
            slardar.markPerfEvent()
        }
        super.dispatchDraw(canvas)
        if (slardar != null) {
            pair?.second
            slardar.markPerfEvent()
        }
    }

    private fun getLayoutTimeKeys(): Pair<String, String>? {
        val adapter = super.getAdapter()
        return if (adapter is ECHybridListAdapter && adapter != null) {
            if (getAdapter().scrollMode != "cache") {
                null
            } else {
                Pair(
                    "ec_hybrid_recycle_view_layout_start",
                    "ec_hybrid_recycle_view_layout_end"
                )
            }
        } else {
            null
        }
    }

    var interceptTouch = false

    /**
     * The contains check stops a duplicate registration when nesting is enabled twice in a row.
     */
    final override fun setEnableAsNestedParent(enableAsNestedParent: Boolean) {
        super.setEnableAsNestedParent(enableAsNestedParent)
        if (enableAsNestedParent) {
            if (!nestedChildScrollListeners.contains(nestedChildScrollListener)) {
                nestedChildScrollListeners.add(nestedChildScrollListener)
            }
        } else {
            nestedChildScrollListeners.remove(nestedChildScrollListener)
        }
    }

    final override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling(velocityX, velocityY)
    }

    final override fun scrollToPosition(position: Int) {
        resetScrollState()
        super.scrollToPosition(position)
    }

    val autoplayConfig = MallFeedAutoplayConfig()

    final override fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        super.addOnScrollListener(listener)
    }

    final override fun removeOnScrollListener(listener: RecyclerView.OnScrollListener) {
        super.removeOnScrollListener(listener)
    }

    var needFixCanScrollVerticallyAPI = false

    /**
     * When true, forEachVisibleHolder also drops holders that fail the on-screen test in
     * isHolderVisible.
     */
    var cardRealExposeCheckOpt = false
        set(value) {
            field = value
            // Turning the strict expose check on or off also goes through
            // triggerChildShowStrictly, so it makes sure the layout listener is added too.
            triggerChildShowStrictly = value
        }

    var fixDetailReportError = false

    /**
     * If the platform check throws, the message is logged (empty when it is null). In local test
     * builds the error is rethrown; otherwise the result is false.
     */
    fun superCanScrollVertically(direction: Int): Boolean {
        return kotlin.runCatching {
            super.canScrollVertically(direction)
        }.onFailure {
            HybridLogger.e(ErrorCategory.RECYCLER_VIEW, it.message ?: "")
            if (HybridAppInfoService.isLocalTest()) {
                throw it
            }
        }.getOrDefault(false)
    }

    /**
     * This path applies only to upward checks (direction < 0); downward checks continue below.
     */
    final override fun canScrollVertically(direction: Int): Boolean {
        if (needFixCanScrollVerticallyAPI) {
            if (direction < 0) {
                return canScrollVerticallyUpFixed(direction)
            }
        }

        //作为嵌套父容器时，按滚动偏移和去掉固定View高度后的范围判断
        if (isEnableAsNestedParent) {
            val layoutManager = layoutManager
            var fixLayoutH = 0
            layoutManager?.fixedViews?.let {
                if (it.isNotEmpty() && layoutManager != null) {
                    fixLayoutH = it.sumOf { it.height }
                }
            }
            val curr = computeVerticalScrollOffset()
            // Worked example: range 5000, extent 1000 and fixed views totalling 200 give bott
            // 3800. At offset 0, up is false and down is true. At offset 3799, down is false
            // because the final pixel counts as the end. When bott is 0, neither direction can
            // scroll.
            val bott = (computeVerticalScrollRange() - computeVerticalScrollExtent() - fixLayoutH)
            if (bott == 0) {
                return false
            }
            return if (direction < 0) {
                curr > 0
            } else {
                curr < bott - 1
            }
        }
        return superCanScrollVertically(direction)
    }

    /**
     * Open for subclasses. In this class, both paths return superCanScrollVertically(direction).
     */
    open fun canScrollVerticallyUpFixed(direction: Int): Boolean {
        if (layoutManager != null) {
            return superCanScrollVertically(direction)
        }

        layoutManager?.findViewByPosition(1)
        return superCanScrollVertically(direction)
    }

    /**
     * Holders are collected first and the callback runs afterwards, so it never runs while the
     * positions are being scanned.
     */
    fun forEachVisibleHolder(function: (BaseViewHolder) -> Unit) {
        val visibleHolders = mutableListOf<BaseViewHolder>()
        val layoutManager = layoutManager
        //找到fix suspend折叠的View数量
        val firstPos = getChildAt(0)?.let {
            getChildViewHolder(it)
        }?.adapterPosition ?: 0
        var fixLayoutCnt = 0
        if (layoutManager is VirtualLayoutManager && layoutManager != null) {
            layoutManager.fixedViews?.let {
                fixLayoutCnt = it.size
            }
        }
        // The last scrolling child is taken as the one before the fixed views, which are assumed
        // to sit at the end of the child list. For example, 10 children with 2 fixed views give
        // index 7. With no children, both bounds fall back to 0.
        val lastPos = getChildAt(childCount - 1 - fixLayoutCnt)?.let {
            getChildViewHolder(it)
        }?.adapterPosition ?: 0

        val (top, bottom) = Pair(firstPos, lastPos)

        //过滤Card级别的露出
        if (cardRealExposeCheckOpt) {
            // The list's global visible rectangle is the viewport that isHolderVisible compares
            // each holder's screen position against.
            val visibleRect = Rect()
            getGlobalVisibleRect(visibleRect)
            for (index in top..bottom) {
                val holder = getViewHolderAtPosition(index)
                if (holder != null && ECHybridRecyclerView.isHolderVisible(holder, visibleRect)) {
                    visibleHolders.add(holder)
                }
            }
        } else {
            for (index in top..bottom) {
                val holder = getViewHolderAtPosition(index)
                if (holder != null) {
                    visibleHolders.add(holder)
                }
            }
        }

        visibleHolders.forEach { holder ->
            function.invoke(holder)
        }

        //补充固定展示的View
        this.layoutManager?.fixedViews?.forEach {
            val viewHolder = this.layoutManager?.recyclerView?.getChildViewHolder(it)
            if (viewHolder is BaseViewHolder) {
                function.invoke(viewHolder)
            }
        }
    }

    /**
     * Returns null when there is no layout manager, no view is laid out at the index, or the
     * holder is not a BaseViewHolder. It also returns null on an exception, which is logged with
     * the index and child count.
     */
    fun getViewHolderAtPosition(index: Int): BaseViewHolder? {
        return kotlin.runCatching {
            (layoutManager?.findViewByPosition(index))?.let { view ->
                (getChildViewHolder(view) as? BaseViewHolder)
            }
        }.onFailure {
            HybridLogger.e(LogCategory.RECYCLER_VIEW, "getViewHolderAtPosition error index:" + index + " childCount:" + childCount + " throwable:" + it)
        }.getOrNull()
    }

    var firstScreenEnd = false

    var bgImage: WrapHeightDraweeView? = null

    var firstItemIndex = 0

    val autoPlay: AutoPlay? = null

    var earlyCountForAutoLoad = 0

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val slardar = ECHybrid.getHostService()

        val pair = getLayoutTimeKeys()

        // Both marks and super.onLayout run inside runSafely. If layout throws, the closing mark
        // is skipped.
        runSafely {
            if (slardar != null) {
                pair?.first
                slardar.markPerfEvent()
            }
            super.onLayout(changed, l, t, r, b)
            if (slardar != null) {
                pair?.second
                slardar.markPerfEvent()
            }
        }
    }
}
