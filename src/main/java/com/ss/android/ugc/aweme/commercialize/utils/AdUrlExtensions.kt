package com.ss.android.ugc.aweme.commercialize.utils

import android.net.Uri
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * The url with each param added to its query (after any query it already has); a null or empty
 * url stays as it is.
 */
fun appendQueryParams(url: String?, params: Map<String, String?>): String? {
    if (url.isNullOrEmpty()) {
        return url
    }
    val builder = Uri.parse(url).buildUpon()
    for ((key, value) in params) {
        builder.appendQueryParameter(key, value ?: "")
    }
    return builder.build().toString()
}

/** The font scale that the user set for the system (1.0 by default). */
fun getFontScale(): Float = AppContextManager.getApplicationContext().resources.configuration.fontScale
