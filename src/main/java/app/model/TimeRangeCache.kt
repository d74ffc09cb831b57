/*
 * State shared by DppPreloadListener: ranges parsed once, plus an hour and minute it refreshes at
 * most once a minute through one reused Calendar.
 */
package app.model

import java.util.Calendar

/**
 * 时间为 0:00-23:59,一天 24小时，1440分钟，
 * 对应值 0000-2359
 */
object TimeRangeCache {

    @JvmField
    var cachedTimeRanges: List<TimeRange4>? = null

    @JvmField
    val calendar: Lazy<Calendar> = lazy { Calendar.getInstance() }

    @JvmField
    var lastUpdateMillis: Long = 0L
    @JvmField
    var currentHour = -1
    @JvmField
    var currentMinute = -1
}
