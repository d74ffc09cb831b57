/*
 * Gson-mapped download compliance settings: an enable flag that defaults to true, plus optional
 * lists of rule strings keyed by name.
 */
package com.ss.android.ugc.aweme.ad.download.compliance

import com.google.gson.annotations.SerializedName

class AppDownloaderComplianceConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("rules")
    val rules: Map<String, List<String>>? = null
)
