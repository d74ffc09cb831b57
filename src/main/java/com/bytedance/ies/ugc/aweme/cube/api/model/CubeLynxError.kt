/*
 * Throwable error with a code, optional JSON detail, and errorMsg as its message.
 */
package com.bytedance.ies.ugc.aweme.cube.api.model

import org.json.JSONObject

data class CubeLynxError(
    val errorCode: Int,
    val errorMsg: String? = null,
    val errorObj: JSONObject? = null
) : Throwable(errorMsg) {
    companion object
}
