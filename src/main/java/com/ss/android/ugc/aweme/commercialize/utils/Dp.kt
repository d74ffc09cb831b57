package com.ss.android.ugc.aweme.commercialize.utils

import android.content.res.Resources

/** This many dp in pixels of the device's screen. */
fun Number.dpToPx(): Float = toFloat() * Resources.getSystem().displayMetrics.density

/** This many dp in pixels of the device's screen. */
val Number.dp: Float
    get() = dpToPx()
