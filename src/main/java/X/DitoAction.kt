package X

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One action of a Dito node event, named by its type (e.g. "add_shadow_below_head").
 */
data class DitoAction(
    @SerializedName("type") val type: String? = null
) : Serializable
