package com.bytedance.locallife.poi.newdetail

/**
 * The POI page's default scroll distances (px), used until the page's host posts its own. No
 * default is given anywhere, so both are 0.
 */
object PoiDetailInteractUtils {
    @JvmStatic
    fun getDefaultScrollThreshold(): Int = 0

    @JvmStatic
    fun getDefaultHalfHeaderHeight(): Int = 0
}
