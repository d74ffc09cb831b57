/*
 * Describes a caption parsed from JSON by Gson, naming what to show (title, icons, backup toast),
 * which business and component it belongs to, and when to show it.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * delayMs is read from the JSON key delay, and CaptionHelper treats it as milliseconds, showing at
 * once when it is zero or negative.
 */
data class Caption(
        @SerializedName("title")
        val title: String?,
        @SerializedName("light_icon")
        val light_icon: String?,
        @SerializedName("dark_icon")
        val dark_icon: String?,
        @SerializedName("component_id")
        val component_id: String?,
        @SerializedName("business_id")
        val business_id: String?,
        @SerializedName("schema")
        val schema: String?,
        @SerializedName("activity_name")
        val activityName: String?,
        @SerializedName("delay")
        val delayMs: Int = 0,
        @SerializedName("amount")
        val amount: Int = 0,
        @SerializedName("caption_type")
        val captionType: String?,
        @SerializedName("backup_toast")
        val backUpToast: String?,
        @SerializedName("extra")
        val extra: HashMap<String, Any>? = null
)
