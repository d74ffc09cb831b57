package com.ss.android.ugc.aweme.task.core.model

import com.google.gson.annotations.SerializedName

/**
 * The data of a desktop-widget task (its provided task's extraParam): when it runs, in seconds,
 * and the desktop entries that start it.
 */
data class WidgetIncentiveData(
    @SerializedName("start_time") val startTime: Long? = null,
    @SerializedName("end_time") val endTime: Long? = null,
    val desktopEntries: List<DesktopEntry>? = null,
) {
    /** One desktop entry of the task: its package name and desktop type. */
    data class DesktopEntry(
        val packageName: String? = null,
        val desktopType: Int = 0,
    )
}
