// Stand-in for ByteDance's "aha" utility SDK (com.bytedance.ies.ugc.aha.util.AhaUtil), which no
// registry serves. Only the resource helper that the built code calls: a colour read from the
// app's own resources.
package com.bytedance.ies.ugc.aha.util

import android.content.Context
import androidx.core.content.ContextCompat

class AhaUtil {
    interface ResourceUtil {
        fun getColor(context: Context, resId: Int): Int
    }

    companion object {
        private val resourceUtil = object : ResourceUtil {
            override fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
        }

        @JvmStatic
        fun resource(): ResourceUtil = resourceUtil
    }
}
