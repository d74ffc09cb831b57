/*
 * Gson config for a contact icon feature: an enable flag, a dialog title with a built-in default
 * and an image option, compared field by field.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. An instance built
 * that way starts disabled, with the default title and imageOpt false.
 */
class ContactIconConfig(
        @SerializedName("enable")
        val enable: Boolean = false,
        @SerializedName("alert_title")
        val alertTitle: String? = "发现精选朋友",
        @SerializedName("image_opt")
        val imageOpt: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactIconConfig) return false
        if (enable != other.enable) return false
        if (alertTitle != other.alertTitle) return false
        if (imageOpt != other.imageOpt) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with multiplier 31 in the same order as equals, and a null
        // alertTitle contributes 0.
        var result = enable.hashCode()
        result = 31 * result + (alertTitle?.hashCode() ?: 0)
        result = 31 * result + imageOpt.hashCode()
        return result
    }

    override fun toString(): String {
        return "JXContactIconConfig(enable=$enable, alertTitle=$alertTitle, imageOpt=$imageOpt)"
    }
}
