/*
 * Gson-mapped pair of a nullable id and a nullable description.
 */
package com.bd.im.model.feed

import com.google.gson.annotations.SerializedName

data class IMRecallAwemeData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("desc") val desc: String? = null
)
