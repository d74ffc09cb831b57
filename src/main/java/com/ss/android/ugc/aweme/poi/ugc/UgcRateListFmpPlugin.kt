package com.ss.android.ugc.aweme.poi.ugc

import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin

/**
 * The rate list's first-meaningful-paint plug-in, first among its scene plug-in's children. The
 * first commit holds only its name and place, not its marks (the comment tab's CommentTabRateFmpPlugin
 * makes its own), so it adds nothing to the page.
 */
class UgcRateListFmpPlugin : AbsDitoLifeCyclePlugin()
