package com.ss.android.ugc.aweme.poidetail.container.plugin.perf

import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin

/**
 * The POI page plug-in for the Gson parsing of a POI page's data (a performance plug-in).
 * The first commit holds only its name and its place among the rate list's plug-ins
 * (PoiUgcRateListScenePlugin), not its work, so it adds nothing to the page.
 */
class PoiPerfGsonOptPlugin : AbsDitoLifeCyclePlugin()
