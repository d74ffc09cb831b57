package app.model

import com.google.gson.annotations.SerializedName

/**
 * 卡片适配接口返回数据
 */
data class CardAdapterResponse(
    /**
     * 需要更新的卡片列表
     */
    @SerializedName("template_data_list")
    val templateList: List<CardRefreshData>? = null,

    /**
     * 轮询周期
     */
    @SerializedName("period")
    val period: Long? = null,

    /**
     * 授权状态
     */
    @SerializedName("has_authorized")
    val hasAuthorized: Int? = null,

    /**
     * 默认模板数据
     */
    @SerializedName("default_template_data")
    val defaultTemplateData: String? = "",

    @SerializedName("extra")
    val extraParams: Map<String, String>? = null
)
