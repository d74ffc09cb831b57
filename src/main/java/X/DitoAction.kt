package X

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One action of a Dito node event, named by its type (e.g. "add_shadow_below_head"), with the
 * params its handler reads and the dito params it passes on to the page's next request.
 */
data class DitoAction @JvmOverloads constructor(
    @get:JvmName("typeName")
    @SerializedName("type") val type: String? = null,
    @get:JvmName("params")
    @SerializedName("params") val params: MutableMap<String, Any?>? = null,
    @SerializedName("ditoParams") val ditoParams: Map<String, Any?>? = null
) : Serializable {
    fun getAction(): String? = type

    fun getType(): String? = type

    fun getParams(): MutableMap<String, Any?>? = params
}
