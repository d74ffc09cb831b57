/*
 * Gson-mapped settings for the screenshot panel: how long it shows, whether preview is on, which
 * items appear, a similarCondition number, the customer-service route and the panel position.
 * Equality and hashing cover every field, comparing items element by element in order and position
 * through PositionConfig.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * When items is not given, the default is the single list held by DefaultItemsHolder, so every
 * config built that way shares that list and a change made through one shows in all of them.
 */
class ScreenshotPanelConfig(
    @SerializedName("display_time")
    var displayTime: Long = 4000L, // 浮层展示时间
    @SerializedName("preview")
    var preview: Boolean = false, // 预览开关，默认关
    @SerializedName("items")
    var items: MutableList<ItemConfig>? = DefaultItemsHolder.defaultItems.value, // item配置
    @SerializedName("similar_condition")
    var similarCondition: Int = 2,
    @SerializedName("c_service_url")
    var customServiceUrl: String? = "aweme://webview?hide_bar=1&hide_nav_bar=1&hide_back=1&hide_back_close=1&hide_back_button=1&bounce_disable=1&disable_bounce=1&disable_bounces=1&should_full_screen=1&url=https%3A%2F%2Fsupport.example%2Findex.html%3Fapp_id%3DYOUR_APP_ID%26channel%3D1%26entrance%3DIM1128-487%26trans_status_bar%3D0", // 自定义的客服url，为null时走默认的url
    @SerializedName("position")
    var position: PositionConfig = PositionConfig()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenshotPanelConfig) return false

        if (displayTime != other.displayTime) return false
        if (preview != other.preview) return false
        if (items != other.items) return false
        if (similarCondition != other.similarCondition) return false
        if (customServiceUrl != other.customServiceUrl) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayTime.hashCode()
        result = 31 * result + preview.hashCode()
        // A null items list hashes to 0, which agrees with equals, where null matches only null.
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + similarCondition
        result = 31 * result + (customServiceUrl?.hashCode() ?: 0)
        result = 31 * result + position.hashCode()
        return result
    }

    /**
     * The label reads Config, not the class name.
     */
    override fun toString(): String {
        return "Config(" +
            "displayTime=$displayTime, " +
            "preview=$preview, " +
            "items=$items, " +
            "similarCondition=$similarCondition, " +
            "customServiceUrl=$customServiceUrl, " +
            "position=$position" +
            ")"
    }

}
