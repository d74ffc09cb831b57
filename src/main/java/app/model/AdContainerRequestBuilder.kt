package app.model

import android.content.Context
import com.ss.android.ugc.aweme.ad.container.api.AdContainerRequest

/** Builds the ad container's request to open a landing page. */
class AdContainerRequestBuilder {
    private var context: Context? = null
    var url: String? = null
    var openUrl: String? = null

    fun setContext(context: Context?): AdContainerRequestBuilder {
        this.context = context
        return this
    }

    fun build(): AdContainerRequest = AdContainerRequest(context, url, openUrl)
}
