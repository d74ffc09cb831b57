/*
 * A Retrofit interface: the client built from it turns deleteNotice into a form-encoded POST with
 * two fields and hands back the reply as an Observable.
 */
package X

import com.bytedance.retrofit2.http.Field
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.POST
import com.ss.android.ugc.aweme.app.api.Api
import com.ss.android.ugc.aweme.base.api.BaseResponse
import com.ss.android.ugc.aweme.services.RetrofitService
import io.reactivex.Observable

/** The notice API: removes a user's follow-request notice, with the action taken on it. */
interface NoticeApi {
    @FormUrlEncoded
    @POST("/aweme/v1/notice/del/")
    fun deleteNotice(@Field("from_user_id") uid: String, @Field("action") action: Int): Observable<BaseResponse>

    companion object {
        @JvmStatic
        val instance: NoticeApi by lazy {
            // Built once, on first read, against the API_URL_PREFIX_SI base; later reads reuse
            // that one client.
            RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(NoticeApi::class.java)
        }
    }
}
