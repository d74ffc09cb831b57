/*
 * Joins the SI prefix and detail path into the URL, builds a CommonApi on that prefix, runs doGet
 * synchronously with the id as a parameter, and parses the body with Gson.
 */
package X

import com.ss.android.ugc.aweme.app.api.Api
import com.ss.android.ugc.aweme.net.CommonApi
import com.ss.android.ugc.aweme.services.RetrofitService
import com.ss.android.ugc.aweme.utils.GsonUtil
import java.util.concurrent.Callable

/** Loads the solo KTV detail of one id from the server; a failed request throws. */
class DetailLoadTask(val id: Long) : Callable<SoloKtvDetail> {
    override fun call(): SoloKtvDetail {
        val url = Api.API_URL_PREFIX_SI + DETAIL_PATH
        val api = RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(CommonApi::class.java)
        // The id goes as decimal text, e.g. 42 as "42".
        val body = CommonApi.checkedBody(api.doGet(url, mapOf("id" to id.toString())).execute(), url)
        return GsonUtil.fromJson(body, SoloKtvDetail::class.java)
    }

    companion object {
        const val DETAIL_PATH = "/webcast/ktv/solo/detail/"
    }
}
