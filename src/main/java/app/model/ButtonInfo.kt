/*
 * Gson model of a button: its label text under desc and a schema to open.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ButtonInfo(
    @SerializedName(value = "desc") val desc: String?,
    @SerializedName(value = "schema") val schema: String?
) {
    override fun toString(): String = "Button(desc=$desc, schema=$schema)"
}
