/*
 * Gson model holding one optional aweme_struct object, which is null when absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class KaraokeFeedItem(
    @SerializedName("aweme_struct")
    val awemeStruct: AwemeStruct? = null,
)
