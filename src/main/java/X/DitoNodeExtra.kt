package X

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "style" block of a Dito node: its load flags, the component a linked style points at, and
 * the background of a group (image, colour, gradient "#from,#to", border colour).
 */
data class DitoNodeExtra @JvmOverloads constructor(
    @SerializedName("enabled") val isEnabled: Boolean = false,
    @SerializedName("styleFlag") val isStyleFlagSet: Boolean = false,
    @SerializedName("componentInfo") val componentInfo: ComponentInfo? = null,
    @SerializedName("backgroundImage") val backgroundImage: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("backgroundGradient") val backgroundGradient: String? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
    /** Where a floating node sits in its float layer ("top", "bottom", "left|bottom", ...). */
    @SerializedName("position") val position: String? = null,
    /** The node's height in dp, when it is known before layout. */
    @SerializedName("height") val height: Int? = null,
    /** The node's padding and margin in dp, four values (left, top, right, bottom) when set. */
    @get:JvmName("paddingValue") val padding: List<Float>? = null,
    @get:JvmName("marginValue") val margin: List<Float>? = null
) : Serializable {

    fun getPadding(): List<Float>? = padding

    fun getMargin(): List<Float>? = margin

    companion object {
        /** [style] with its height set to [height] (dp). */
        @JvmStatic
        fun withHeight(style: DitoNodeExtra, height: Int?): DitoNodeExtra = style.copy(height = height)
    }

    /** The component a linked style points at, by its two keys. */
    data class ComponentInfo @JvmOverloads constructor(
        @SerializedName("valid") val isValid: Boolean = false,
        @SerializedName("primaryKey") val primaryKey: String? = null,
        @SerializedName("secondaryKey") val secondaryKey: String? = null,
        /** The component a stuck node stays stuck until (it sticks while that component is below it). */
        @SerializedName("componentId") val componentId: String? = null
    ) : Serializable
}
