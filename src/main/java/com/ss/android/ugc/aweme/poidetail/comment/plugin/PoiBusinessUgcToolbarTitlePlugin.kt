package com.ss.android.ugc.aweme.poidetail.comment.plugin

import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin

/**
 * The POI page plug-in for the title of a POI page's rate list toolbar.
 * The first commit holds only its name and its place among the rate list's plug-ins
 * (PoiUgcRateListScenePlugin), not its work, so it adds nothing to the page.
 */
class PoiBusinessUgcToolbarTitlePlugin : AbsDitoLifeCyclePlugin()
