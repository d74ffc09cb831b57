/*
 * Element whose view is a ViewGroup holding child elements in two lists. Ordinary children have
 * their views created and added at once when properties are applied. Absolute children are added
 * later by a callback posted to the group. addElement picks the list and sets the child's parent,
 * and destruction cascades to both lists after this element's own cleanup.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.api.model

import X.ContainerAbsoluteCallback
import X.ViewPostHelper
import X.ViewUtils2
import android.view.View
import android.view.ViewGroup
import com.bytedance.memoryx.StringBuilderCache

/**
 * 可以布局内部子 Element 的 Element
 */
abstract class ContainerElement<T : ViewGroup> : ViewElement() {

    final override fun onCreated() {
        super.onCreated()
    }

    /**
     * This element's own cached view is detached before any child is destroyed.
     */
    final override fun onDestroy() {
        super.onDestroy()
        directElements.forEach {
            it.onDestroy()
        }
        absoluteElements.forEach {
            it.onDestroy()
        }
    }

    /** 正常普通元素布局 Element **/
    @JvmField
    val directElements: MutableList<AbsElement<out View>> = mutableListOf()
    /** 正常绝对布局 Element **/
    @JvmField
    val absoluteElements: MutableList<AbsElement<out View>> = mutableListOf()

    final override fun toString() = super.toString() + StringBuilderCache.release(
        StringBuilderCache.get().append("element count ======= direct ").append(directElements.size)
            .append(" absolute ").append(absoluteElements.size).append('\n')
    )

    /** 应用属性并添加子 Element 的 View **/
    @Suppress("UNCHECKED_CAST")
    final override fun applyProperty(view: View) {
        val vg = view as T
        super.applyProperty(vg)
        // 清除已有的 Views
        ViewUtils2.clearViews(vg)
        // 添加普通元素，存在 Absolute 需要单独处理
        directElements.forEach {
            // Each child's view is created and added in list order; because existing views were
            // cleared just above, applying again rebuilds the children rather than adding more.
            vg.addView(it.createView(vg.context))
        }
        // 推迟添加 Absolute 元素，依赖 Item 的宽和高
        if (absoluteElements.isNotEmpty()) {
            ViewPostHelper.post(vg, ContainerAbsoluteCallback(vg, this as ContainerElement<ViewGroup>))
        }
    }

    /** 分类布局的元素 **/
    fun addElement(element: AbsElement<out View>, isAbsolute: Boolean) {
        if (isAbsolute) {
            absoluteElements.add(element)
        } else {
            directElements.add(element)
        }
        // The parent link is set for both kinds of child.
        element.mParent = this
    }
}
