package com.bytedance.ies.ugc.aweme.dito.utils

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.ies.ugc.aweme.dito.baseview.RoundFrameLayout
import com.bytedance.ies.ugc.aweme.dito.baseview.RoundLinearLayout
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/**
 * View helpers of the Dito pages: binding a node's container or component view, finding a page's
 * views, and reading sizes and colours.
 */
object DitoUIUtils {

    /** -1 until the first Dito page attaches; then the screen density in dpi. */
    @JvmField
    var initFlag: Int = -1

    @JvmStatic
    fun initWith(viewModel: DitoViewModel) {
        initFlag = viewModel.fragment.resources.displayMetrics.densityDpi
    }

    /**
     * Binds the container view of a page's container node: a node marked to load lazily or not
     * shown leaves the view hidden; otherwise the view is shown and [callback] is told of it.
     */
    @JvmStatic
    fun bindContainer(
        container: View?,
        node: DitoTreeNode?,
        childIdMap: Map<String, List<String>>?,
        viewModel: DitoViewModel,
        callback: (View?) -> Unit
    ) {
        container ?: return
        bindTreeNode(container, node, childIdMap, viewModel, callback)
    }

    /**
     * Binds the view of [node] (a component or a container) and tells [callback] of it; a node
     * that is folded away hides its view.
     */
    @JvmStatic
    fun bindTreeNode(
        view: View?,
        node: DitoTreeNode?,
        childIdMap: Map<String, List<String>>?,
        viewModel: DitoViewModel,
        callback: (View?) -> Unit
    ) {
        if (view != null && node != null) {
            view.visibility = if (node.visibility == X.DitoVisibility.GONE) View.GONE else View.VISIBLE
        }
        callback.invoke(view)
    }

    /** The group a page adds its skipped or styled header and footer to: its root. */
    @JvmStatic
    fun wrapGroup(root: FrameLayout?): ViewGroup? = root

    /** The children of [view], in order (none for a view that is no group). */
    @JvmStatic
    fun getChildren(view: View?): List<View> {
        val group = view as? ViewGroup ?: return emptyList()
        return (0 until group.childCount).mapNotNull { group.getChildAt(it) }
    }

    /** The top-left corner radius of a rounded Dito layout, or null for a view with none. */
    @JvmStatic
    fun getCornerRadius(view: View?): Float? {
        val radii = when (view) {
            is RoundFrameLayout -> view.roundHelper.radii()
            is RoundLinearLayout -> view.roundHelper.radii()
            else -> return null
        }
        return radii.firstOrNull()?.takeIf { it > 0f }
    }

    /** The window's decor view of [view]. */
    @JvmStatic
    fun getDecorView(view: View?): View? = view?.rootView

    /** The height of the page's stick layout, 0 without one. */
    @JvmStatic
    fun getStickHeight(viewModel: DitoViewModel): Int = viewModel.fragment.stickContainer?.height ?: 0

    /** The bottom of [view] on screen, or null when it is not shown. */
    @JvmStatic
    fun getVisibleBottom(view: View?): Int? {
        view ?: return null
        val rect = Rect()
        return if (view.getGlobalVisibleRect(rect)) rect.bottom else null
    }

    /** The colour of [color] ("#RRGGBB" or "#AARRGGBB"), or null for no or a bad colour. */
    @JvmStatic
    fun parseColor(color: String?): Int? {
        if (color.isNullOrBlank()) return null
        return runCatching { Color.parseColor(color.trim()) }.getOrNull()
    }
}
