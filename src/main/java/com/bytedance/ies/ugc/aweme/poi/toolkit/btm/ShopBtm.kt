package com.bytedance.ies.ugc.aweme.poi.toolkit.btm

import android.net.Uri
import android.view.View

/**
 * [url] carrying the clicked card's BTM (the "btm" of its node's track params) as its "btm"
 * query param, and each of [extra]'s entries; a url that already has a "btm" keeps it.
 */
fun addMyShopBTM(view: View, url: String, btm: String, extra: Map<String, String>?): String {
    val uri = Uri.parse(url)
    val builder = uri.buildUpon()
    if (uri.getQueryParameter("btm") == null) {
        builder.appendQueryParameter("btm", btm)
    }
    extra?.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    return builder.build().toString()
}
