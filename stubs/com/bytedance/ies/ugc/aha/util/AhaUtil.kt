// Stand-in for ByteDance's "aha" utility SDK (com.bytedance.ies.ugc.aha.util.AhaUtil), which no
// registry serves. Only the resource helper that the built code calls: a colour read from the
// app's own resources, today's start and end in the device's time zone, and the screen's size in
// pixels from the context's display metrics.
package com.bytedance.ies.ugc.aha.util

import android.content.Context
import androidx.core.content.ContextCompat

class AhaUtil {
    interface ResourceUtil {
        fun getColor(context: Context, resId: Int): Int
    }

    /** A day's start and end, in wall-clock milliseconds. */
    class TimeRange(private val start: Long, private val end: Long) {
        fun getStartTime(): Long = start

        fun getEndTime(): Long = end
    }

    interface DateUtil {
        /** Today in the device's time zone: from its midnight to the next one. */
        fun getTodayStartAndEndTime(): TimeRange
    }

    interface ScreenUtil {
        fun getScreenHeight(context: Context): Int

        fun getScreenWidth(context: Context): Int
    }

    interface UIUtil {
        fun screen(): ScreenUtil

        /** The status bar helpers. */
        fun statusBar(): StatusBarUtil = StatusBarUtil
    }

    object StatusBarUtil {
        /** Lays the window out under a transparent status bar. */
        fun transparentStatusBar(window: android.view.Window) {
            window.statusBarColor = android.graphics.Color.TRANSPARENT
        }
    }

    companion object {
        private val screenUtil = object : ScreenUtil {
            override fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

            override fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
        }

        private val uiUtil = object : UIUtil {
            override fun screen(): ScreenUtil = screenUtil
        }

        @JvmStatic
        fun ui(): UIUtil = uiUtil

        private val dateUtil = object : DateUtil {
            override fun getTodayStartAndEndTime(): TimeRange {
                val day = java.util.Calendar.getInstance()
                day.set(java.util.Calendar.HOUR_OF_DAY, 0)
                day.set(java.util.Calendar.MINUTE, 0)
                day.set(java.util.Calendar.SECOND, 0)
                day.set(java.util.Calendar.MILLISECOND, 0)
                val start = day.timeInMillis
                day.add(java.util.Calendar.DAY_OF_MONTH, 1)
                return TimeRange(start, day.timeInMillis)
            }
        }

        @JvmStatic
        fun date(): DateUtil = dateUtil

        private val resourceUtil = object : ResourceUtil {
            override fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
        }

        @JvmStatic
        fun resource(): ResourceUtil = resourceUtil
    }
}
