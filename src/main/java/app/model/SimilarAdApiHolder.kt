package app.model

import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.aweme.network.ext.createRetrofitBuilder

/**
 * Builds one Retrofit client for SimilarAdApi when the object is first loaded. It uses HTTPS
 * against the app's API host.
 */
object SimilarAdApiHolder {
    @JvmField
    val api: SimilarAdApi =
        AppContextManager.getApiHost().let {
            createRetrofitBuilder(
                "https://" + it.API_HOST_I_SNSSDK,
            ).build().create(SimilarAdApi::class.java)
        }
}
