package com.ss.android.ugc.aweme.poi.service.impl

import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.poi.service.IPoiDebugService

/**
 * The debug switches as the debug tools stored them (Keva repo "poi_debug"); off until set.
 */
class PoiDebugServiceImpl : IPoiDebugService {

    override fun isDitoDebugOpen(): Boolean = Keva.getRepo("poi_debug").getBoolean("dito_debug_open", false)
}
