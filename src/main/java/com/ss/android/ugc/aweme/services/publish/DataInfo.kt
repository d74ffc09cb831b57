/*
 * Wraps a list of GpsInfoData entries, which is empty by default.
 */
package com.ss.android.ugc.aweme.services.publish

data class DataInfo(
    val data: List<GpsInfoData> = mutableListOf()
)
