package app.model

import com.ss.ttvideoengine.DataSource

internal class UrlDataSource(val token: String, val host: String) : DataSource {
    override fun apiForFetcher(params: Map<*, *>, op: Int): String {
        val url = "https://$host/?$token"
        return "$url"
    }
}
