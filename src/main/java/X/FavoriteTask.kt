package X

import com.ss.android.ugc.aweme.app.api.Api
import com.ss.android.ugc.aweme.net.CommonApi
import com.ss.android.ugc.aweme.services.RetrofitService
import java.util.concurrent.Callable

/**
 * Adds a solo KTV song to the user's favourites or takes it off (by the action type), with the id
 * of the song and the extra id that goes with it; a failed request throws.
 */
class FavoriteTask(val actionType: Int, val id: Long, val extraId: Long) : Callable<Unit> {
    override fun call() {
        val url = Api.API_URL_PREFIX_SI + FAVORITE_PATH
        val api = RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(CommonApi::class.java)
        val fields = mapOf("action_type" to actionType.toString(), "id" to id.toString(), "extra_id" to extraId.toString())
        CommonApi.checkedBody(api.doPost(url, fields).execute(), url)
    }

    companion object {
        const val FAVORITE_PATH = "/webcast/ktv/solo/favorite/"
    }
}
