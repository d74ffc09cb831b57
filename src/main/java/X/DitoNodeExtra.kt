package X

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "style" block of a Dito node: its load flags, the component a linked style points at, and
 * the background of a group (image, colour, gradient "#from,#to", border colour), and where a float
 * component sits ("top", "bottom", ...).
 */
data class DitoNodeExtra @JvmOverloads constructor(
    @SerializedName("enabled") val isEnabled: Boolean = false,
    @SerializedName("styleFlag") val isStyleFlagSet: Boolean = false,
    @SerializedName("componentInfo") val componentInfo: ComponentInfo? = null,
    @SerializedName("backgroundImage") val backgroundImage: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("backgroundGradient") val backgroundGradient: String? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
    @SerializedName("position") val position: String? = null
) : Serializable {

    /** The component a linked style points at, by its two keys. */
    data class ComponentInfo(
        @SerializedName("valid") val isValid: Boolean = false,
        @SerializedName("primaryKey") val primaryKey: String? = null,
        @SerializedName("secondaryKey") val secondaryKey: String? = null
    ) : Serializable
}
