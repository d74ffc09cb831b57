package X

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "config" block of a Dito node: how and when the node is loaded.
 * loadMode is "lazyLoad"-independent: "afterFmp" or "manual" wait for the first meaningful paint.
 * A float-container node floats unless floatDisabled is true.
 */
data class DitoNodeConfig @JvmOverloads constructor(
    @SerializedName("enabled") val isEnabled: Boolean? = null,
    @SerializedName("loadMode") val loadMode: String? = null,
    @SerializedName("flag") val flag: Boolean? = null,
    @SerializedName("lazyLoad") val isLazyLoad: Boolean = false,
    @SerializedName("floatDisabled") val isFloatDisabled: Boolean? = null
) : Serializable
