package app.model

import com.google.gson.annotations.SerializedName

/**
 * Lynx 相关的数据结构
 */
data class LynxInfo(
    @SerializedName("lynx_url")
    var lynxUrl: String? = null,

    @SerializedName("lynx_data")
    var lynxData: String? = null
)
