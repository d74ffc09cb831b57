package X

import com.google.gson.JsonObject

/**
 * What a Dito page posts to one of its containers' live data (header, body, footer, float,
 * background), and what a POI player item gives its layers ([Layer.bindContainerData]).
 */
interface ContainerData {
    /** The data as JSON ("lynx_url", "raw_data" for a Lynx layer); none by default. */
    fun getData(): JsonObject? = null
}
