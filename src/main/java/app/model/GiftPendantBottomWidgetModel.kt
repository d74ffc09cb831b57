/*
 * Holds a server-sent description of a bottom gift pendant widget, which Gson fills by matching
 * each field's SerializedName key in the JSON. Every constructor parameter has a default, so
 * Kotlin generates a no-argument constructor. As a result, keys missing from the payload keep the
 * defaults declared here instead of being left empty.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.ug_common.fromat_text.TextAttr

/**
 * When the payload omits the size, the widget is 60 wide by 68 high. An absent timeLimit becomes
 * -1 and an absent expireTime becomes 0, so a reader cannot tell an omitted value from one
 * actually sent with those numbers.
 */
data class GiftPendantBottomWidgetModel(
    /**
     * 状态类型
     */
    @SerializedName("widget_type")
    val widgetType: Int = 0,

    @SerializedName("widget_name")
    val widgetName: String? = null,

    /**
     * 优先级
     */
    @SerializedName("priority")
    val priority: Int = 0,

    /**
     * 礼物挂件样式
     */
    @SerializedName("gift_style")
    val giftStyle: Int = 0,

    /**
     * 过期时间戳
     */
    @SerializedName("expire_time")
    val expireTime: Long = 0L,

    /**
     * 贴片样式
     */
    @SerializedName("popup")
    val popUp: Popup? = null,

    /**
     * 可点击
     */
    @SerializedName("enable_click")
    val enableClick: Boolean = false,

    /**
     * 点击方式
     */
    @SerializedName("click_method")
    val clickMethod: String? = null,

    /**
     * 跳转链接
     */
    @SerializedName("schema")
    val schema: String? = null,

    /**
     * 标题
     */
    @SerializedName("title")
    val title: TextAttr? = null,

    @SerializedName("title_suffix")
    val titleSuffix: TextAttr? = null,

    /**
     * 副标题
     */
    @SerializedName("sub_title")
    val subTitle: TextAttr? = null,

    /**
     * 倒计时
     */
    @SerializedName("text_countdown")
    val textCountdown: TextAttr? = null,

    @SerializedName("text_show")
    val textShow: TextAttr? = null,

    /**
     * 挂件时长
     */
    @SerializedName("time_limit")
    val timeLimit: Long = -1L,

    @SerializedName("log_extra")
    val logExtra: Map<String, String>? = null,

    @SerializedName("widget_width")
    val widgetWidth: Int = 60,

    @SerializedName("widget_height")
    val widgetHeight: Int = 68,

    @SerializedName("widget_icon")
    val widgetIcon: WidgetIcon? = null,

    @SerializedName("countdown")
    val countDown: Countdown? = null
)
