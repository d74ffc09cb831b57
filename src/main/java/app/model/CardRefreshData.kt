package app.model

import com.google.gson.annotations.SerializedName

/**
 * 需要刷新的卡片的信息
 */
data class CardRefreshData(
    /**
     * 触发刷新的业务方列表
     */
    @SerializedName("biz")
    val biz: List<String>? = null,

    /**
     * 目标组件名称列表
     */
    @SerializedName("target_widget_name")
    val targetWidgetList: List<String>? = null,

    /**
     * 模板 id
     */
    @SerializedName("template_id")
    val templateId: String? = "",

    /**
     * 卡片模板数据
     */
    @SerializedName("data")
    val data: String? = "",

    /**
     * 卡片跳转schema
     */
    @SerializedName("schema")
    val schema: String? = "",

    /**
     * 刷新周期
     */
    @SerializedName("period")
    val period: String? = "",

    /**
     * 额外参数
     */
    @SerializedName("extra")
    val extra: Map<String, String>? = null
)
