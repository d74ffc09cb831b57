/*
 * Animation data held as a string, plus optional string parameters; serializable and Gson-mapped.
 */
package com.bytedance.android.ec.model.response

import com.bytedance.android.shopping.anchorv3.isNotEmpty
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 动效数据
 */
data class LottieIconData(
    @SerializedName("lottie_data")
    val lottieData: String? = null,

    @SerializedName("lottie_icon_params")
    val lottieIconParams: Map<String, String>? = null
) : Serializable {
    /**
     * Validity rests only on lottieData through the imported isNotEmpty extension; the params map
     * is not checked.
     */
    fun isValid(): Boolean {
        return lottieData.isNotEmpty()
    }
}
