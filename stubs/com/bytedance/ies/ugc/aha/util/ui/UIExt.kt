// Stand-in for the maker's "aha" UI utility kit (com.bytedance.ies.ugc.aha.util.ui), which no
// registry serves: its dp-to-pixel conversion at the system display's density.
package com.bytedance.ies.ugc.aha.util.ui

import android.content.res.Resources
import kotlin.math.roundToInt

/** The given number of dp in pixels, at the system display's density. */
fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
