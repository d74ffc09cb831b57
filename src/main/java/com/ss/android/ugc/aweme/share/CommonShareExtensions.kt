package com.ss.android.ugc.aweme.share

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind this context (through its wrappers), or null when there is none. */
fun Context?.tryAsActivity(): Activity? {
    var ctx = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/** The link to share for this share url: the url itself, or null when there is none. */
fun String?.shareUrlOf(): String? = this?.takeIf { it.isNotEmpty() }
