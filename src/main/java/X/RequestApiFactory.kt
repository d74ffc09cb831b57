package X

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.ss.android.ugc.aweme.app.api.Api
import com.ss.android.ugc.aweme.dito.container.api.DitoContainerApi

/**
 * Makes the Dito container's request interface for a scene, on the app's API server; the flag asks
 * for the app's common query params on each call.
 */
class RequestApiFactory(
    private val sceneId: String,
    private val needCommonParams: Boolean,
    private val api: DitoContainerApi
) : () -> DitoContainerApi.DitoContainerApiRequest {
    override fun invoke(): DitoContainerApi.DitoContainerApiRequest =
        RetrofitFactory.getInstance(false)
            .createBuilder(Api.API_URL_PREFIX_SI)
            .needCommonParams(needCommonParams)
            .build()
            .create(DitoContainerApi.DitoContainerApiRequest::class.java)
}
