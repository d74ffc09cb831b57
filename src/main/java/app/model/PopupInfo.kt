/*
 * Gson model of a popup's texts, icon, style and buttons, keyed by snake_case JSON names. Every
 * field is nullable, but only button lacks a default. Code that builds one must therefore pass it,
 * as TaskSubmitMapper does while leaving desc, bottom text and the sub fields null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PopupInfo(
    @SerializedName(value = "bottom_text") val bottomText: String? = null,
    @SerializedName(value = "button") val button: ButtonInfo?,
    @SerializedName(value = "desc") val desc: String? = null,
    @SerializedName(value = "icon") val icon: String? = null,
    @SerializedName(value = "popup_style") val popupStyle: Int? = null,
    @SerializedName(value = "sub_button") val subButton: SubButton? = null,
    @SerializedName(value = "sub_desc") val subDesc: String? = null,
    @SerializedName(value = "sub_title") val subTitle: String? = null,
    @SerializedName(value = "title") val title: String? = null
) {
    override fun toString(): String =
        "Popup(bottom_text=$bottomText, button=$button, desc=$desc, icon=$icon, popup_style=$popupStyle, " +
            "sub_button=$subButton, sub_desc=$subDesc, sub_title=$subTitle, title=$title)"
}
