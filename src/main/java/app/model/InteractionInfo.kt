/*
 * Gson model holding an interaction's schema string, null by default.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class InteractionInfo(
    @SerializedName(value = "schema") var schema: String? = null
) {
    override fun toString(): String = "Interaction(schema=$schema)"
}
