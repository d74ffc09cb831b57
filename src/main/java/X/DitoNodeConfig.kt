package X

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "config" block of a Dito node: how and when the node is loaded.
 * loadMode is "lazyLoad"-independent: "afterFmp" or "manual" wait for the first meaningful paint.
 */
data class DitoNodeConfig(
    @SerializedName("enabled") val isEnabled: Boolean? = null,
    @SerializedName("loadMode") val loadMode: String? = null,
    @SerializedName("flag") val flag: Boolean? = null,
    @SerializedName("lazyLoad") val isLazyLoad: Boolean = false,
    /** True keeps the node in place in a float layer (it does not float). */
    @SerializedName("floatDisabled") val isFloatDisabled: Boolean? = null
) : Serializable
