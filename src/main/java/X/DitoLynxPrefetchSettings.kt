package X

import com.google.gson.annotations.SerializedName

/**
 * The Lynx prefetch of the Dito pages from the server's settings ("dito_lynx_prefetch"): for each
 * page name, the items whose data is fetched, and whose cards are made, ahead.
 */
class DitoLynxPrefetchSettings(
    @SerializedName("lynx_prefetch_map") val lynxPrefetchMap: Map<String, List<Item>>? = null
) {
    /** One item: the card schema ("cube://config?..."), the data URLs, whether the schema's query goes onto them, how many cards. */
    class Item(
        @SerializedName("schema") val schema: String? = null,
        @SerializedName("urls") val urls: List<String>? = null,
        @SerializedName("append_query") val appendQuery: Boolean? = null,
        @SerializedName("count") val count: Int? = null
    )
}
