/*
 * Turns a slice element's children into the pages of a ViewPager2. On each bind with a changed
 * data context, it expands repeated children, drops children whose if condition fails, and wraps
 * each remaining element as SlcViewPager2ItemData. Each wrapper carries an optional resolved
 * view-type value. The list then goes to the subclass through submitData. When the context is
 * unchanged, a copy of the previous list is resubmitted instead. Slice-key lookup also searches
 * the pages currently attached inside the pager.
 */
package com.bytedance.android.ecom.arch.slice.render.elements.viewpager

import helpers.buildForConfigDataCtx
import helpers.expandForElements
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.android.ecom.arch.slice.render.SlcElement
import com.bytedance.android.ecom.arch.slice.render.context.SlcTemplateContext
import com.bytedance.android.ecom.arch.slice.render.elements.BaseSlcViewManager
import com.bytedance.android.ecom.arch.slice.render.util.filterIfElements
import com.bytedance.android.ecom.arch.slice.render.widget.yoga.SlcItemView

abstract class BaseViewPager2ElementViewManager(
    context: SlcTemplateContext
) : BaseSlcViewManager<ViewPager2>(context) {

    /**
     * Last data context that rebuilt the page list; onAfterBindSelf compares against it to skip
     * re-expansion.
     */
    private var currentDataCtx = mapOf<String, Any>()
    /**
     * Page list most recently passed to submitData.
     */
    private var itemDataList = listOf<SlcViewPager2ItemData>()

    override fun onCreateView(context: Context): ViewPager2 {
        return ViewPager2(context)
    }

    override fun onAfterCreateView(view: ViewPager2) {
        super.onAfterCreateView(view)
        view.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        // Lets content draw into the pager's padding area.
        view.clipToPadding = false
    }

    /**
     * Props are ignored; pages come only from child elements in onAfterBindSelf.
     */
    override fun onUpdateProp(newProp: Map<String, Any>) {
        // do nothing
    }

    /**
     * Searches this manager's own subtree first, then the root manager of each page view currently
     * attached to the inner RecyclerView. Pages not attached as children are not searched.
     */
    override fun findViewManagerBySliceKey(sliceKey: String): BaseSlcViewManager<out View>? {
        val result = super.findViewManagerBySliceKey(sliceKey)
        if (result != null) {
            return result
        }
        // ViewPager2 hosts its pages in an inner RecyclerView
        val child = runCatching { (view.getChildAt(0) as? RecyclerView) }.getOrNull()
        if (child != null) {
            for (i in 0 until child.childCount) {
                val grandChild = child.getChildAt(i) as? SlcItemView
                if (grandChild != null) {
                    val viewManager =
                        grandChild.rootViewManager?.findViewManagerBySliceKey(sliceKey)
                    if (viewManager != null) {
                        return viewManager
                    }
                }
            }
        }
        return null
    }

    override fun onAfterBindSelf(newDataContext: Map<String, Any>) {
        // Map comparison is structural, so a new but equal map takes the cheap branch.
        if (currentDataCtx != newDataContext) {
            currentDataCtx = newDataContext
            val realElementList: List<SlcElement>
            val element = this.element
            val elements = element?.childElements()
            // Missing or empty children produce an empty page list.
            if (element != null && elements != null && elements.isNotEmpty()) {
                var finalElements = elements
                if (element.childrenHasFor) {
                    finalElements = finalElements.expandForElements(
                        templateContext,
                        newDataContext
                    )
                }
                // Runs after expansion, so the if filter sees every expanded element.
                if (element.childHasIf) {
                    finalElements = filterIfElements(
                        templateContext,
                        newDataContext,
                        finalElements,
                        true
                    )
                }
                realElementList = finalElements
            } else {
                realElementList = emptyList()
            }
            itemDataList = realElementList.mapNotNull {
                val realAttr = it.attr
                val bindInfo = it.bindInfo
                val viewType = bindInfo?.attr?.get("view_type")
                // Resolves only when the element's own attr lacks view_type and its bind info
                // supplies one. Otherwise itemData is null and the item falls back to its itemKey.
                val viewTypeData = if (realAttr == null || realAttr["view_type"] == null) {
                    if (viewType != null) {
                        val forConfig = bindInfo?.forConfig
                        val itemDataContext = dataCtx
                        // For an element with a for config, this manager's dataCtx is extended
                        // with the element's loop value. If that yields null, the plain dataCtx is
                        // used.
                        val newCtx = if (forConfig != null) {
                            val forConfigValue = it.forConfigValue
                            dataCtx.buildForConfigDataCtx(forConfig, forConfigValue)
                        } else {
                            dataCtx
                        }
                        templateContext.renderConfig.viewTypeResolver.resolve(
                            viewType,
                            newCtx ?: itemDataContext,
                            templateContext.bizParams
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                SlcViewPager2ItemData(
                    itemData = viewTypeData,
                    element = it,
                    ctx = newDataContext,
                )
            }
            submitData(itemDataList)
        } else {
            currentDataCtx = newDataContext
            // A new list with the same items is submitted, so submitData runs on every bind.
            itemDataList = itemDataList.toList()
            submitData(itemDataList)
        }
    }

    /**
     * Receives the page list once per onAfterBindSelf call.
     */
    abstract fun submitData(dataList: List<SlcViewPager2ItemData>)
}
