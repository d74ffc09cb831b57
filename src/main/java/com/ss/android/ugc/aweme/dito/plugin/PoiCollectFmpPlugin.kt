package com.ss.android.ugc.aweme.dito.plugin

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin

/**
 * The collection page's first-meaningful-paint plug-in. What it measures or reports is shown
 * nowhere in the app, so it only joins the page.
 */
class PoiCollectFmpPlugin : AbsDitoPlugin()
