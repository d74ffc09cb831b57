/*
 * Bundles a nullable avatar URL, location bitmap and POI name with a non-null extension map.
 */
package com.ss.android.ugc.aweme.services.camera

import android.graphics.Bitmap

data class ExchangeLocationModel(
    val avatarUrl: String?,
    val locationSnapshot: Bitmap?,
    val poiName: String?,
    val ext: Map<String, Any>
)
