package com.bytedance.ies.ugc.aweme.poi.toolkit.btm

import android.view.View

/**
 * The card's shop url for its click. The first commit shows no query key under which the clicked
 * card's BTM goes into the url, so the url is returned unchanged.
 */
@Suppress("UNUSED_PARAMETER")
fun addMyShopBTM(view: View, url: String, btm: String, extra: Map<String, String>?): String = url
