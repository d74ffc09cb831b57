/*
 * Holds a route URL and its animation, parsing the URL once at construction.
 */
package com.bytedance.ttcjpaysdk.code.common.api

import android.net.Uri

data class SchemeParams(val url: String,
                        val anim: RouteAnimation? = RouteAnimation()) {

    val uri: android.net.Uri = android.net.Uri.parse(url)
}
