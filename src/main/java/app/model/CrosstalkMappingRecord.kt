/*
 * Maps one JSON record of tag, sub_tag, event_type and prime_index, where prime_index arrives as
 * primeNumber and defaults to 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CrosstalkMappingRecord(
    @SerializedName("tag")
    val tag: TaggedValue<String>? = null,
    @SerializedName("sub_tag")
    val subTag: TaggedValue<String>? = null,
    @SerializedName("event_type")
    val eventType: String? = null,
    @SerializedName("prime_index")
    val primeNumber: Long = 0
)
