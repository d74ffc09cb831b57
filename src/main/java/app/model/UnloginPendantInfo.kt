/*
 * Describes a pendant shown to users who are not logged in, read by Gson through the snake_case
 * names. Because every field has a default, Kotlin also generates a no-argument constructor, so
 * absent fields keep their defaults, such as a tipDuration of 5. Only schema is var, so it can be
 * replaced after parsing.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UnloginPendantInfo(
        @SerializedName("pendant_key")
        val pendantKey: String = "",

        @SerializedName("icon_url")
        val iconUrl: String = "",

        @SerializedName("text")
        val text: String = "",

        @SerializedName("popup_bg_color")
        val popupBgColor: String = "",

        @SerializedName("process_bar_background_color")
        val processBarBackgroundColor: String = "",

        @SerializedName("text_color")
        val textColor: String = "",

        @SerializedName("schema")
        var schema: String = "",

        @SerializedName("long_text_scrolling_display")
        val longTextScrollingDisplay: Boolean = false,

        @SerializedName("support_unlogin_fold")
        val supportUnloginFold: Boolean = false,

        @SerializedName("tip_duration")
        val tipDuration: Int? = 5
)
