/*
 * Returns the maximum count for multi QR code search vision, read from the experiment service on
 * the first call and cached; -1, the default close group, is the fallback.
 */
package com.ss.android.ugc.aweme.search.abtest.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import kotlin.jvm.JvmStatic

@ABKey("search_vision_multi_qrcode_max_count")
object SearchMultiQRCodeCountExp {
    var cachedCount: Int? = null

    @JvmStatic
    fun get(): Int {
        // cachedCount is a public var, so setting it back to null forces the next call to read
        // ABManager again.
        if (cachedCount == null) {
            cachedCount = ABManager.getInstance().getIntValue(
                true,
                "search_vision_multi_qrcode_max_count",
                31744,
                -1
            )
        }
        return cachedCount!!
    }

    @Group(value = "不开启", isDefault = true)
    const val close = -1
}
