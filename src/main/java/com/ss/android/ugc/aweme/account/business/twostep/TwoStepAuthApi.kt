/*
 * Wraps the passport two-step verification calls. The Api interface maps the endpoints for SMS
 * send, validate and check, password, up-SMS and third-party verification onto a Retrofit client
 * that the companion builds against PassportBaseUrl.BASE_URL. Each call returns a bolts Task
 * holding a message/data response. verifyThirdPartyAuth and sendSmsCode2 can post through the
 * account SDK's common request proxy instead, handing a TaskCompletionSource to a callback so
 * callers still get a Task back. verifyThirdPartyAuth takes the proxy path only when
 * ThirdPartyVerifyGate is enabled, while sendSmsCode2 always takes it.
 */
package com.ss.android.ugc.aweme.account.business.twostep

import shared.FetchUpSmsData
import shared.PassportBaseUrl
import shared.SendSmsCodeCallback
import shared.SendSmsCodeData
import shared.ThirdPartyVerifyGate
import shared.TwoStepApiData
import shared.VerifyThirdPartyCallback

import android.text.TextUtils

import bolts.Task
import bolts.TaskCompletionSource

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.bytedance.services.apm.api.EnsureManager
import com.google.gson.annotations.SerializedName

import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class TwoStepAuthApi {

    interface Api {
        @POST("/passport/mobile/send_code/")
        @FormUrlEncoded
        fun sendSmsCode(@Field("type") type: Int?,
                        @Field("verify_ticket") verifyTicket: String?,
                        @Field("lark_employee_login_ticket") larkEmployeeLoginTicket: String?): Task<SendSmsCodeResponse>

        @GET("/passport/mobile/validate_code/")
        fun verifySmsCode(@Query("code") code: String?,
                          @Query("type") type: Int,
                          @Query("need_ticket") needTicket: Int?,
                          @Query("verify_ticket") verifyTicket: String?): Task<TwoStepApiResponse>

        @POST("/passport/account/verify/")
        @FormUrlEncoded
        fun verifyPassword(
            @Field("verify_ticket") verifyTicket: String?,
            @Field("aid") aid: String?,
            @Field("password") password: String?,
            @Field("mix_mode") mix_mode: String?
        ): Task<TwoStepApiResponse>

        @GET("/passport/upsms/gen_verify_ticket/")
        fun fetchUpSmsContent(@Query("aid") aid: String?): Task<FetchUpSmsMessageResponse>

        @GET("/passport/upsms/verify/")
        fun verifySms(@Query("verify_ticket") verifyTicket: String?,
                          @Query("aid") aid: String?): Task<TwoStepApiResponse>

        @FormUrlEncoded
        @POST("/passport/auth/verify/")
        fun verifyThirdParty(
                @Field("verify_ticket") verifyTicket: String?,
                @Field("platform") platform: String?,
                @Field("code") code: String?,
                @Field("state") state: String?,
                @Field("openId") openId: String?,
                @Field("access_token") accessToken: String?,
                @Field("expires_in") expiresIn: String?,
                @Field("platform_app_id") platformAppId: String?,
        ): Task<TwoStepApiResponse>

        @POST("/passport/mobile/check_code/")
        fun checkCode(
            @Query("code") code: String?,
            @Query("type") type: Int,
            @Query("aid") aid: Int,
            @Query("lark_employee_login_ticket") larkEmployeeLoginTicket: String?
        ): Task<TwoStepApiResponse>

    }

    data class FetchUpSmsMessageResponse(@SerializedName("message")
                                         val message: String? = null,
                                         @SerializedName("data")
                                         val data: FetchUpSmsData? = null)

    data class SendSmsCodeResponse(@SerializedName("message")
                                   val message: String? = null,
                                   @SerializedName("data")
                                   val data: SendSmsCodeData? = null)

    data class TwoStepApiResponse(@SerializedName("message")
                                  val message: String? = null,
                                  @SerializedName("data")
                                  val data: TwoStepApiData? = null)

    companion object {
        /**
         * Built once when the companion loads and shared by every caller of the Retrofit path.
         */
        @JvmField
        val api = RetrofitFactory.getFactory(false)
                .createBuilder(PassportBaseUrl.BASE_URL)
                .build()
                .create(Api::class.java)

        @JvmStatic
        fun verifyThirdPartyAuth(
            verifyTicket: String?,
            platform: String?,
            platformAppId: String?,
            code: String?,
            state: String?,
            openId: String?,
            accessToken: String?,
            expiresIn: String?,
        ): Task<TwoStepApiResponse>? {
            // The gate decides the transport. When it is enabled, null arguments become empty
            // strings and go through the proxy. Otherwise the Retrofit call below runs, and empty
            // values are normalized differently there.
            if (ThirdPartyVerifyGate.isEnabled()){
                val taskCompletionSource = TaskCompletionSource<TwoStepApiResponse>()
                val params = HashMap<String, String?>();
                params["verify_ticket"] = verifyTicket ?: ""
                params["platform"] = platform ?: ""
                params["code"] = code ?: ""
                params["state"] = state ?: ""
                params["openId"] = openId ?: ""
                params["access_token"] = accessToken ?: ""
                params["expires_in"] = expiresIn ?: ""
                // This is the only parameter not defaulted to "", so the map can hold a null
                // platform_app_id.
                params["platform_app_id"] = platformAppId
                BDAccountDelegate.getCommonRequestProxy()
                    .post("/passport/auth/verify/", params, VerifyThirdPartyCallback(taskCompletionSource))
                // Returned right away. Whether and when it finishes depends on how
                // VerifyThirdPartyCallback completes the source once the proxy responds.
                return taskCompletionSource.task
            }
            return try {
                // On the Retrofit path, an empty or null code or accessToken is passed as null
                // rather than "". All other arguments are passed unchanged, and any of them may be
                // null.
                api!!.verifyThirdParty(
                    verifyTicket, platform,
                    if (TextUtils.isEmpty(code)) null else code,
                    state, openId,
                    if (TextUtils.isEmpty(accessToken)) null else accessToken, expiresIn,
                    platformAppId
                )
            } catch (e: Exception) {
                // Any exception while creating the call is reported and the method returns null,
                // so callers must handle a null Task as well as a failed one.
                EnsureManager.ensureNotReachHere(e, "aweme-account-throwable")
                null
            }
        }

        @JvmStatic
        fun sendSmsCode2(type: Int,
                         verifyTicket: String?,
                         larkEmployeeLoginTicket: String?): Task<SendSmsCodeResponse> {
            // Always uses the common request proxy and never uses Api.sendSmsCode, so the type is
            // always sent as a non-null number.
            val taskCompletionSource = TaskCompletionSource<SendSmsCodeResponse>()
            val params = HashMap<String, String>();
            // The Int is turned into text for the string-only map; for example, type 24 is sent as
            // "24".
            params["type"] = "$type"
            // Missing tickets are sent as empty strings, so both keys are always present in the
            // request.
            params["verify_ticket"] = verifyTicket ?: ""
            params["lark_employee_login_ticket"] = larkEmployeeLoginTicket ?: ""
            BDAccountDelegate.getCommonRequestProxy()
                .post("/passport/mobile/send_code/", params, SendSmsCodeCallback(taskCompletionSource))
            return taskCompletionSource.task
        }
    }
}
