package com.ss.android.ugc.aweme.api.popview

import common.PopPreShowCallback

/**
 * A business's hand in a native dynamic pop view: the mob params its events carry and whether the
 * pop may show now.
 */
interface IDynamicPopViewHandler {
    fun getCommonMobParams(): Map<String, String> = emptyMap()

    fun getExtraMobParams(): Map<String, String> = emptyMap()

    /** Asked just before the pop shows; false keeps it from showing. */
    fun canShow(callback: PopPreShowCallback): Boolean = true
}
