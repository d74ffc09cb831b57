package X

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A named event of a Dito node and the actions it runs.
 */
data class DitoEvent(
    @SerializedName("name") val name: String? = null,
    @get:JvmName("actionList")
    @SerializedName("actions") val actions: List<DitoAction>? = null
) : Serializable {

    fun getActions(): List<DitoAction>? = actions
}
