/*
 * Gson-mapped blank element holding only a width, 0 when the JSON omits it.
 */
package com.bytedance.android.ec.model.live

import com.google.gson.annotations.SerializedName

data class ECElementBlank (
    @SerializedName("width")
    val width: Int = 0
) {
}
