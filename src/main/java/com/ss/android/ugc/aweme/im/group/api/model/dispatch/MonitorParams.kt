/*
 * Pairs a nullable response with extras, which default to an empty insertion-ordered map.
 */
package com.ss.android.ugc.aweme.im.group.api.model.dispatch

import com.ss.android.ugc.aweme.base.api.BaseResponse

class MonitorParams(
    val response: BaseResponse?,
    val extras: Map<String, Any> = LinkedHashMap()
)
