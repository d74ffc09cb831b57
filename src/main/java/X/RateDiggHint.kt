package X

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The digg hint of a POI's rate list ("rate_digg_hint"): whether to show it, and its text. */
data class RateDiggHint(
    @SerializedName("show_digg_hint")
    val showDiggHint: Boolean? = null,
    @SerializedName("hint_text")
    val hintText: String? = null,
) : Serializable
