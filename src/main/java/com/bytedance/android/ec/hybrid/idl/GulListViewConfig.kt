package com.bytedance.android.ec.hybrid.idl

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * @param isSplit 是否分屏
 */
internal data class GulListViewConfig(
    val pageName: String,
    val context: Context,
    val lifecycleOwner: LifecycleOwner?,
    val requestParams: Map<String, Any>,
    val logExtra: Map<String, Any>,
    val isSplit: Boolean
)
