/*
 * Holds a route record that Gson fills through the serialized names, with empty strings for absent
 * text fields and null when no appended query items arrive.
 */
package app.model

import com.google.gson.annotations.SerializedName

class UrlRouteInfo {

    @SerializedName("surl")
    val surl: String = ""

    @SerializedName("channel")
    val channel: String = ""

    @SerializedName("bundle")
    val bundle: String = ""

    @SerializedName("appended_query_items")
    var appendedQueryItems: Array<AppendedQueryItem>? = null

    override fun toString(): String {
        return buildString {
            append("[surl:")
            append(surl)
            append(", channel:")
            append(channel)
            append(", bundle:")
            append(bundle)
            append(", appendQueryItems:")
            // Items print as key,value pairs joined by commas, e.g. [surl:a, channel:b, bundle:c,
            // appendQueryItems:k1,v1,k2,v2]; a null array prints null.
            append(appendedQueryItems?.joinToString(",") { "${it.key},${it.value}" })
            append(']')
        }
    }
}
