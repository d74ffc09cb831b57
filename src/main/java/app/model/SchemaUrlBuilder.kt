/*
 * Rewrites a schema's query: appendEntranceInfo sets its entrance_info parameter (replacing any
 * earlier one) and keeps the other parameters in order.
 */
package app.model

import android.net.Uri

object SchemaUrlBuilder {
    @JvmStatic
    fun appendEntranceInfo(schema: String, entranceInfo: String): String {
        val uri = Uri.parse(schema)
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames) {
            if (name == "entrance_info") continue
            for (value in uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value)
            }
        }
        builder.appendQueryParameter("entrance_info", entranceInfo)
        return builder.build().toString()
    }
}
