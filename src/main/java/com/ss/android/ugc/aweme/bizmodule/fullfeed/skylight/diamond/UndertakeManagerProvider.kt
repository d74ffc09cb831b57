package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.diamond

import com.bytedance.locallife.groupon.struct.NearbyMobStruct
import org.json.JSONObject

/**
 * The nearby undertake manager of a page, which holds the tracking params and guide params that
 * the skylight diamond passes on. No page registers one in this build, so there is none.
 */
object UndertakeManagerProvider {
    /** What the skylight diamond reads from a page's undertake manager. */
    interface Manager {
        fun getMobStructs(): List<NearbyMobStruct>

        fun getPageMobStructs(page: Any?): List<NearbyMobStruct>

        fun getGuideInjectParams(): JSONObject?
    }

    @JvmStatic
    fun getManager(page: Any?): Manager? = null
}
