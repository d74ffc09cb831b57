/*
 * Contract for loading a DynamicRegion into the given lynxView ViewGroup, optionally under a cache
 * key, then releasing it through unloadWithCache on that same view, plus resizing that view's
 * screen dimensions.
 */
package com.bytedance.android.shopping.api.ligo.api

import X.LigoLoadCallback
import X.LigoLoadResult
import android.view.ViewGroup
import com.bytedance.android.ec.model.live.ligo.DynamicRegion

interface ILigoViewManager {
    fun loadWithCache(
        lynxView: ViewGroup,
        dynamicRegion: DynamicRegion,
        cacheKey: String? = null,
        needCache: Boolean = false,
        callback: LigoLoadCallback? = null
    ): LigoLoadResult

    fun unloadWithCache(lynxView: ViewGroup)

    fun updateLynxViewScreenSize(lynxView: ViewGroup, width: Int, height: Int)
}
