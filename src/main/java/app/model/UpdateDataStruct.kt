/*
 * Gson model of card update data. cardType defaults to -1, and initData, schema, id and type
 * default to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UpdateDataStruct(
    @SerializedName("cardType") var cardType: Int? = -1,
    @SerializedName("initData") var initData: String? = null,
    @SerializedName("schema") var schema: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null
)
