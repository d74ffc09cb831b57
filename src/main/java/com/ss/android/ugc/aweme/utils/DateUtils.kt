package com.ss.android.ugc.aweme.utils

import java.util.Calendar
import java.util.TimeZone

/** Day arithmetic in the device's time zone. */
object DateUtils {
    private const val DAY_MILLIS = 24 * 3600 * 1000L

    /** The local day of the time, counted in days since the epoch. */
    @JvmStatic
    fun getLocalDay(timeMillis: Long): Long =
        Math.floorDiv(timeMillis + TimeZone.getDefault().getOffset(timeMillis), DAY_MILLIS)

    /** Whether the time falls on today's local day. */
    @JvmStatic
    fun isSameDay(timeMillis: Long): Boolean = getLocalDay(timeMillis) == getLocalDay(System.currentTimeMillis())

    @JvmStatic
    fun isToday(timeMillis: Long): Boolean = isSameDay(timeMillis)

    /** Whether the time falls on the local day before today. */
    @JvmStatic
    fun isYesterday(timeMillis: Long): Boolean {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
        return getLocalDay(timeMillis) == getLocalDay(yesterday)
    }
}
