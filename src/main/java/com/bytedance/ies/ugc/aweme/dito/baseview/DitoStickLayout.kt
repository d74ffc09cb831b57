/*
 * Stacks stuck views vertically, each inside its own vertical LinearLayout wrapper, and records
 * them in stickMap by key in insertion order. addStick and addStickWithSubLayout build the wrapper
 * and either append it or, when the order-insert setting is on, place it by the key's body index
 * in the model. detachStick and detachNestedStick take it out again. The last inserted entry
 * drives the bottom and visible-height values. Render listeners are called around measure and
 * layout. With multi-stick on, children are drawn in reverse order, and the deprecated per-key
 * translation map is used only when it is off.
 */
package com.bytedance.ies.ugc.aweme.dito.baseview

import X.DitoServiceHub
import X.StickLayoutChangeListener
import X.StickRenderListener
import X.StickSubLayout
import X.ViewUtils2
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils

class DitoStickLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * type 1 marks a stick built with a sub layout, as addStickWithSubLayout sets.
     * isLastStickSubLayout tests for it.
     */
    class StickViewData(val view: View, val viewWrapper: ViewGroup, private val type: Int) {
        fun getType(): Int {
            return type
        }

        /** The stuck view as it stands in this layout: its wrapper. */
        val stickView: ViewGroup
            get() = viewWrapper
    }

    /**
     * Renaming the generated setter avoids a JVM signature clash with the explicit setter below.
     * Each sub layout receives the value once at creation, while onMeasure reads it on every pass.
     */
    @set:JvmName("enableStickSubViewVariableHeight")
    var enableStickSubViewVariableHeight: Boolean = false

    fun setEnableStickSubViewVariableHeight(enable: Boolean) {
        enableStickSubViewVariableHeight = enable
    }

    /** Ends the stick of [key] whose wrapper is [group]: the stuck view, out of its wrapper. */
    fun unstick(group: ViewGroup, key: String): View? = detachStick(group, key)

    /** Ends the sub-view stick of [key] whose wrapper is [group]: the stuck view, out of its sub layout. */
    fun unstickSubView(group: ViewGroup, key: String): View? = detachNestedStick(group, key)

    /** Starts following the translation of [key] (at 0) if it is not followed yet. */
    fun prepareTranslationY(key: String) = initTranslationY(key)

    /** Moves the followed translation of [key] by [offset]. */
    fun addTranslationY(offset: Float, key: String) = offsetTranslationY(offset, key)
    /**
     * Its insertion order decides which stick is "last". Putting an existing key again replaces
     * its data but keeps its position.
     */
    val stickMap = LinkedHashMap<String, StickViewData>()
    private val renderListenerList = mutableListOf<StickRenderListener>();

    @Deprecated(message = "只有 DitoStickPlugin#scrollStickViewByTranslationY() 在使用")
    private val translationYMap: MutableMap<String, Float> =
        LinkedHashMap()

    /**
     * Read once when the layout is built, so a later settings change has no effect on this
     * instance.
     */
    private val enableMultiStick: Boolean = DitoServiceHub.getSettings().enableMultiStick()


    init {
        orientation = VERTICAL
        // Makes an empty layout measure 1px tall, which getRealHeight reports as 0.
        minimumHeight = 1
        if (enableMultiStick) {
            isChildrenDrawingOrderEnabled = true
        }
    }

    /**
     * Example: y 100 and height 300 give a real bottom of 400. If the last stick is a sub layout
     * whose last child is 80 tall with a top margin of 10, the result is 310.
     */
    fun getAlwaysVisibleRectBottom(): Int {
        val maxBottom: Int = getRealBottom()
        return if (isLastStickSubLayout()) {
            maxBottom - getLastStickViewVisibleHeight()
        } else {
            maxBottom
        }
    }

    /**
     * getY includes translationY, and the sum is truncated to an int.
     */
    fun getRealBottom(): Int {
        return (y + height).toInt()
    }

    /**
     * Walks the whole map to reach the last inserted key. Returns "" when there are no sticks.
     */
    fun getLastStickKey(): String {
        var lastKey: String = ""
        stickMap.entries.forEach {
            lastKey = it.key
        }
        return lastKey
    }

    fun isLastStickSubLayout(): Boolean {
        val lastViewData = ViewUtils2.mapGet(stickMap, getLastStickKey())
        return lastViewData != null && lastViewData.getType() == 1
    }

    fun getLastStickPair(): Pair<String, StickViewData>? {
        val lastKey = getLastStickKey()
        return ViewUtils2.mapGet(stickMap, lastKey)?.let { Pair(lastKey, it) }
    }

    fun getRealHeight(): Int {
        if (childCount == 0 && height == 1) {
            return 0;
        }
        return height;
    }

    /**
     * With multi-stick, the last child's top margin is added to its height, e.g. 10 + 80 = 90.
     * Otherwise the followed translation of the last key is used, which is 0 if it is not
     * followed. Returns 0 with no children.
     */
    fun getLastStickViewVisibleHeight(): Int {
        var itemHeight = 0;
        val lastView = DitoUIUtils.getChildren(this).lastOrNull()
        if (lastView != null) {
            itemHeight =
                if (enableMultiStick) (lastView.layoutParams as? MarginLayoutParams)?.topMargin
                    ?: 0 else this.getTranslationY(getLastStickKey()).toInt()
            itemHeight += lastView.height
        }
        return itemHeight;
    }

    fun containsStick(key: String): Boolean {
        return stickMap.containsKey(key)
    }

    /**
     * Adding the same listener twice keeps a single entry.
     */
    fun addRenderListener(listener: StickRenderListener) {
        if (!renderListenerList!!.contains(listener)) {
            renderListenerList!!.add(listener)
        }
    }

    @Deprecated(message = "")
    fun getTranslationY(key: String): Float {
        return if (translationYMap.containsKey(key)) {
            translationYMap[key] ?: 0f
        } else {
            0f
        }
    }

    @Deprecated(message = "")
    fun initTranslationY(key: String) {
        if (!translationYMap.containsKey(key)) {
            translationYMap[key] = 0f
        }
    }

    fun removeRenderListener(listener: StickRenderListener) {
        if (renderListenerList!!.contains(listener)) {
            renderListenerList!!.remove(listener)
        }
    }

    /**
     * 滚动带动的吸附有吸附效果，需要这里跟着动
     * */
    @Deprecated(message = "")
    fun removeTranslationY(key: String) {
        if (translationYMap.containsKey(key)) {
            translationYMap.remove(key)
        }
    }

    /**
     * Reverses drawing order, e.g. with 3 children index 0 draws child 2, so earlier children are
     * drawn over later ones.
     */
    override fun getChildDrawingOrder(childCount: Int, index: Int): Int {
        return if (enableMultiStick) {
            val order: Int = childCount - 1 - index
            return if (order < childCount) {
                order
            } else {
                index
            }
        } else {
            super.getChildDrawingOrder(childCount, index)
        }
    }

    /**
     * key(item Id)对应的吸顶统一在此移除
     */

    fun detachStick(group: ViewGroup, key: String): View? {
        val stickViewData = if (group.childCount > 0) group.getChildAt(0) else null
        ViewUtils2.removeAllViews(group);

        ViewUtils2.removeView(group, this);
        ViewUtils2.mapRemove(stickMap, key)
        return stickViewData
    }

    fun setStickBackground(drawable: Drawable?, key: String) {
        val viewData = ViewUtils2.mapGet(stickMap, key)
        viewData?.viewWrapper?.background = drawable
    }

    /**
     * Only keys already set up by initTranslationY move, e.g. 0, then +12, then -5 gives 7.
     * Unknown keys are ignored.
     */
    @Deprecated(message = "")
    fun offsetTranslationY(offset: Float, key: String) {
        if (translationYMap.containsKey(key)) {
            val current = translationYMap[key]
            if (current != null) {
                translationYMap[key] = current + offset
            }
        }
    }

    /**
     * The stuck view sits two levels deep: wrapper, then sub layout, then view. Both levels are
     * cleared, so the returned view no longer has a parent and can be added elsewhere.
     */
    fun detachNestedStick(group: ViewGroup, key: String): View? {
        // 吸顶的view，正常一定是 ViewGroup
        val stickViewData: View? = if (group.childCount > 0) group.getChildAt(0) else null
        val dxRefreshLayout = stickViewData as? ViewGroup
        val stickedView: View? =
            if (dxRefreshLayout != null && dxRefreshLayout.childCount > 0) dxRefreshLayout.getChildAt(0) else null

        ViewUtils2.removeAllViews(group);
        if (dxRefreshLayout != null) {
            ViewUtils2.removeAllViews(dxRefreshLayout)
        }
        ViewUtils2.removeView(group, this);

        ViewUtils2.mapRemove(stickMap, key)
        return stickedView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With variable-height sub views, listeners run before this measure pass. Otherwise they
        // run after it.
        if (enableStickSubViewVariableHeight) {
            for (listener in renderListenerList) {
                listener.onStickMeasure()
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!enableStickSubViewVariableHeight) {
            for (listener in renderListenerList) {
                listener.onStickMeasure()
            }
        }
    }

    /**
     * Listeners run before the children are laid out.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (listener in renderListenerList) {
            listener.onStickLayout()
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Walks existing sticks from last inserted to first. Each stick further down the body moves
     * the target to its wrapper's position, and the first one higher up stops the walk. Example: A
     * at 2, B at 8 and C at 12 as children 0 to 2, with a new key at 5: C gives 2, B gives 1, A
     * stops. The wrapper lands at 1, between A and B. Keys not found are skipped. An unfound new
     * key keeps -1, which appends.
     */
    fun insertStickLayout(layout: LinearLayout, key: String, model: DitoViewModel) {
        val stickIndex = model.findIndexedItem(key, "body")?.index

        var nextIndex: Int = -1;
        if (stickIndex != null) {
            for (existingKey in ViewUtils2.mapEntrySet(stickMap).toList().asReversed()) {
                val item = existingKey.key
                val stickViewData = existingKey.value
                val position = model.findIndexedItem(item, "body")
                if (position == null) {
                    continue
                }
                if (position.index > stickIndex) {
                    nextIndex = indexOfChild(stickViewData.viewWrapper)
                } else if (position.index < stickIndex) {
                    break;
                }
            }
        }
        addView(layout, if (nextIndex <= childCount) nextIndex else -1)
    }

    /**
     * The wrapper fills the width and wraps its content's height. The entry is recorded after the
     * view is placed, so the order walk never sees the new key.
     */
    fun addStick(view: View, key: String, type: Int, model: DitoViewModel): ViewGroup {
        val stickViewWrapper = LinearLayout(context)
        stickViewWrapper.orientation = VERTICAL
        ViewUtils2.setLayoutParams(
            stickViewWrapper,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        stickViewWrapper.addView(view)
        if (DitoServiceHub.getSettings().enableStickOrderInsert()) {
            insertStickLayout(stickViewWrapper, key, model)
        } else {
            addView(stickViewWrapper)
        }
        stickMap[key] = StickViewData(view, stickViewWrapper, type)
        return stickViewWrapper
    }

    /**
     * The sub layout is widthPx wide and shifted by leftMargin inside a full-width wrapper. The
     * type is always 1, and a layout-change listener is attached only when variable height is on.
     */
    fun addStickWithSubLayout(
        view: View, key: String, model: DitoViewModel, docker: BaseDitoView<*>?, leftMargin: Int, widthPx: Int
    ): ViewGroup {
        val stickViewWrapper = LinearLayout(context)
        stickViewWrapper.orientation = VERTICAL
        ViewUtils2.setLayoutParams(
            stickViewWrapper,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        val subLayout = StickSubLayout(
            context,
            docker,
            DitoServiceHub.getSettings().enableStickSubLayoutMode(),
            enableStickSubViewVariableHeight
        )
        subLayout.orientation = VERTICAL

        val params = LayoutParams(widthPx, LayoutParams.WRAP_CONTENT).apply {
            this.leftMargin = leftMargin
        }
        ViewUtils2.setLayoutParams(subLayout, params)
        subLayout.addView(view)
        stickViewWrapper.addView(subLayout)
        if (DitoServiceHub.getSettings().enableStickOrderInsert()) {
            insertStickLayout(stickViewWrapper, key, model)
        } else {
            addView(stickViewWrapper)
        }
        if (enableStickSubViewVariableHeight) {
            stickViewWrapper.addOnLayoutChangeListener(
                StickLayoutChangeListener(stickViewWrapper, docker, model, key)
            )
        }
        stickMap[key] = StickViewData(view, stickViewWrapper, 1)
        return stickViewWrapper;
    }
}
