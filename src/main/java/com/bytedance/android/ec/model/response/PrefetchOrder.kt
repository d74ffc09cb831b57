/*
 * A schema string with a nullable grey flag that picks one of two modes.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrefetchOrder : Serializable{

    @SerializedName(value = "schema")
    var schema: String? = null

    @SerializedName(value = "grey")
    var grey: Boolean? = null

    /**
     * The two checks are exact complements: only grey == true is the diff model, while false and
     * null both count as the fetch model.
     */
    fun isDiffModel(): Boolean = grey == true

    fun isFetchModel(): Boolean = grey != true
}
