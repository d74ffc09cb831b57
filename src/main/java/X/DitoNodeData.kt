package X

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "data" block of a Dito node: the raw component data, bound later into the node's model.
 */
data class DitoNodeData(
    @SerializedName("data") var data: JsonElement? = null
) : Serializable {

    /** The component data as an object (null when it is not one). */
    val json: com.google.gson.JsonObject?
        get() = data as? com.google.gson.JsonObject

    /** The component data as an object ([json]), as the comment tab's rate cards update it. */
    fun json(): com.google.gson.JsonObject? = json

    /** The component data as an object ([json]), as the POI components read the node's content. */
    val content: com.google.gson.JsonObject?
        get() = json

    /** The component data as an object ([json]), as the comment header reads a node's biz params. */
    val jsonData: com.google.gson.JsonObject?
        get() = json
}
