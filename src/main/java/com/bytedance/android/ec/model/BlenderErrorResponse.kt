/*
 * Gson model for a blender error code and message, built as a BlenderResponse with all three
 * arguments null.
 */
package com.bytedance.android.ec.model

import com.google.gson.annotations.SerializedName

data class BlenderErrorResponse(
    @SerializedName("blender_error_code") val blenderErrorCode: Int? = -1,
    @SerializedName("blender_error_message") val blenderErrorMessage: String? = ""
) : BlenderResponse(null, null, null)
