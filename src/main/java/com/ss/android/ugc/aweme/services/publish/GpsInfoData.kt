/*
 * Holds a file path, latitude and longitude as strings, plus a type code defaulting to -1.
 */
package com.ss.android.ugc.aweme.services.publish

data class GpsInfoData(
    val filePath: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    val type: Int = -1
)
