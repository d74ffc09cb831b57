package com.ss.android.ugc.aweme.dito.plugin

/**
 * The collection page's first-meaningful-paint plug-in: the FMP plug-in (AbsDitoFmpPlugin) with
 * its defaults (no FMP callback of its own).
 */
class PoiCollectFmpPlugin : AbsDitoFmpPlugin()
