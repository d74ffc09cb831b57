/*
 * Holds one pager page: its element, bound context and optional resolved view-type value, from
 * which an integer view type and a lazy per-item context derive.
 */
package com.bytedance.android.ecom.arch.slice.render.elements.viewpager

import helpers.buildForConfigDataCtx
import com.bytedance.android.ecom.arch.slice.render.SlcElement

class SlcViewPager2ItemData(
    val itemData: Any?,
    val element: SlcElement,
    val ctx: Map<String, Any>,
) {

    val viewType: Int = itemData?.hashCode() ?: element.itemKey.toInt()

    /**
     * Extends ctx with the element's loop value when a for config exists.
     */
    val itemDataCtx: Map<String, Any> by lazy {
        val forConfig = element.bindInfo?.forConfig
        val realCtx = if (forConfig != null) {
            ctx.buildForConfigDataCtx(forConfig, element.forConfigValue)
        } else {
            null
        }
        realCtx ?: ctx
    }
}
