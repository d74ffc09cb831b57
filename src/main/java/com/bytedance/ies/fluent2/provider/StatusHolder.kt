/*
 * A list holder that builds a StatusManager on its own item view; hide delegates to it and can be
 * overridden.
 */
package com.bytedance.ies.fluent2.provider

import android.view.View
import com.bytedance.ies.fluent2.FluentManager

/**
 * Desc: 基础CVH，带具备状态占位图能力
 */
open class StatusHolder<Item>(
    itemView: View,
    val manager: FluentManager<Item, *, *>
) : CommonVH(itemView) {

    val statusManager = StatusManager(itemView)

    open fun hide() {
        statusManager.hide()
    }
}
