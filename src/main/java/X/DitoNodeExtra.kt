package X

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "style" block of a Dito node.
 */
data class DitoNodeExtra(
    @SerializedName("enabled") val isEnabled: Boolean = false,
    @SerializedName("styleFlag") val isStyleFlagSet: Boolean = false,
    @SerializedName("componentInfo") val componentInfo: ComponentInfo? = null
) : Serializable {

    /** The component a linked style points at, by its two keys. */
    data class ComponentInfo(
        @SerializedName("valid") val isValid: Boolean = false,
        @SerializedName("primaryKey") val primaryKey: String? = null,
        @SerializedName("secondaryKey") val secondaryKey: String? = null
    ) : Serializable
}
