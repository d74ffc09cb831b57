package com.bytedance.locallife.service

import com.bytedance.locallife.poi.perf.timing.PoiTimingImpl

/** The local-life business's service: the POI page timing. */
class LocalLifeService private constructor() {
    fun getPoiTiming(): PoiTimingImpl = PoiTimingImpl

    companion object {
        private val instance = LocalLifeService()

        @JvmStatic
        fun getInstance(): LocalLifeService = instance
    }
}
