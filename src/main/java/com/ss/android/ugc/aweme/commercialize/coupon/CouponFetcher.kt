/*
 * Sends coupon network requests for ad videos and derives coupon-related values from the raw ad.
 * Two Retrofit services are created once on this singleton. couponApi handles the coupon and
 * lottery form posts and a JSON post to any full URL, and brandApi posts a JSON body to a benefit
 * endpoint. Each request subscribes on the io scheduler and delivers on the main thread to
 * ApplyResultConsumer or CouponResultConsumer, and errors reach an empty handler. The remaining
 * helpers pick pendant text, a business tag and coupon eligibility from the ad, and log or toast
 * request outcomes.
 */
package com.ss.android.ugc.aweme.commercialize.coupon

import common.ApplyCouponResponse
import common.ApplyResultConsumer
import common.CouponApplyDataProvider
import common.CouponResponse
import common.CouponResultConsumer
import common.CouponUtils
import common.ViewUtils2

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.bytedance.ies.android.base.runtime.BaseRuntime
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.retrofit2.http.Body
import com.bytedance.retrofit2.http.Field
import com.bytedance.retrofit2.http.FieldMap
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Url
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.rawAd
import com.ss.android.ugc.aweme.live_ad.model.BizTag
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

object CouponFetcher {

    /**
     * Both services come from the same factory call with false and differ only in base host; they
     * are built when the object is first used.
     */
    @JvmField
    val couponApi: Api = RetrofitFactory.getFactory(false).create("https://main-api.example").create(Api::class.java)

    @JvmField
    val brandApi = RetrofitFactory.getFactory(false).create("https://marketing-api.example").create(BrandApi::class.java)

    // Without own coupon text, an enabled coupon pendant (type 1 or 2) whose coupon has no status supplies the text.
    @JvmStatic
    fun getPendantText(ad: AwemeRawAd): String? {
        var qponText: String? = ad.couponText
        if (qponText.isNotNullOrEmpty()) {
            return qponText
        }
        // Only an explicit false stops here. A missing pendant makes this comparison false, so
        // control moves to the next check, which also fails for a null type, and the null or empty
        // own text is returned.
        if (ad.avatarPendant?.isEnabled == false) {
            return qponText
        }
        // A missing qponInfo counts as status 0. Example: type 2, no qponInfo, gives an empty
        // string rather than null.
        if ((ad.avatarPendant?.qponInfo?.status ?: 0) == 0 &&
            (ad.avatarPendant?.type == 1 || ad.avatarPendant?.type == 2)
        ) {
            qponText = ad.avatarPendant?.qponInfo?.text ?: ""
        }
        return qponText
    }

    @JvmStatic
    fun getBizTag(ad: AwemeRawAd): String {
        // Both search labels map to Search, and the goldtask and reward labels map to their own
        // tags. Any other label, including null, falls back to Webcast.
        return if (
            TextUtils.equals(
                "general_search",
                ad.adLabel
            ) || TextUtils.equals(
                "ad_link_search",
                ad.adLabel
            )
        ) {
            BizTag.Search.value
        } else if (TextUtils.equals("ad_link_goldtask", ad.adLabel)) {
            BizTag.GoldTask.value
        } else if (TextUtils.equals("ad_link_reward", ad.adLabel)) {
            BizTag.Reward.value
        } else {
            BizTag.Webcast.value
        }
    }

    @JvmStatic
    fun isCouponAd(aweme: Aweme?): Boolean {
        // With a search id, the id must pass CouponUtils.isValidSearchId; without one, searchLink
        // must contain search_source. Both branches also need logExtra. A null aweme or rawAd
        // takes the else branch and returns false.
        if (aweme?.rawAd?.searchId.isNotNullOrEmpty()) {
            if (CouponUtils.isValidSearchId(aweme?.rawAd?.searchId) && aweme?.rawAd?.eventData?.logExtra != null)
                return true
        } else {
            if (aweme?.rawAd?.searchLink?.contains("search_source") == true && aweme?.rawAd?.eventData?.logExtra != null)
                return true
        }
        return false
    }

    @JvmStatic
    fun submitCouponApply(aweme: Aweme?, isManual: Boolean, isClick: Boolean) {
        aweme?.rawAd?.let {
            val applyData = CouponApplyDataProvider.getApplyData(it)
            // A missing apply data object, URL or body ends the call before any request is made.
            val url = applyData?.url ?: return
            val body = applyData.body ?: return
            // The provider's URL goes through @Url, so the request is sent there instead of to
            // couponApi's base host, with the body string sent as application/json.
            couponApi.executePost(url, RequestBody.create(MediaType.get("application/json"), body)).subscribeOn(
                Schedulers.io()
            ).let {
                it.observeOn(AndroidSchedulers.mainThread()).let {
                    // isManual and isClick go only to the consumer that handles the response.
                    it.subscribe(ApplyResultConsumer(isManual, isClick), { })
                }
            }
        }
    }

    @JvmStatic
    fun requestCoupon(
        token: String?,
        reqid: String?,
        cid: String?,
        adId: String?,
        productId: String?,
        bizTag: String?,
        tag: String?,
        refer: String?,
        isAd: Boolean?,
        aweme: Aweme?
    ) {
        AdALogHelper.i("CommerceCouponFetcher", "requestCoupon token:" + token + " productId:" + productId)
        // entrance_info is sent as a JSON string holding a fixed click label plus tag and refer.
        val jsonObject = JsonObject()
        jsonObject.addProperty("label", "click")
        jsonObject.addProperty("tag", tag)
        jsonObject.addProperty("refer", refer)
        // The consumer gets the same identifiers back, with isAd and aweme, to interpret the
        // lottery result.
        couponApi.queryLotteryResult(token, reqid, cid, adId, productId, bizTag, jsonObject.toString())
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).let { observer ->
                observer.subscribe(
                    CouponResultConsumer(
                        isAd,
                        aweme,
                        tag,
                        refer,
                        token,
                        productId,
                        bizTag
                    ), { }
                )
            }
    }

    @JvmStatic
    fun logCouponRequest(token: String?, roomId: String?) {
        // No event is logged without an app log service. A null token is sent as an empty string,
        // while a null roomId is dropped because putOpt skips null values.
        val appLogService = BaseRuntime.appLog ?: return
        val json = JSONObject()
        json.putOpt("is_ad", true)
        json.putOpt("coupon_token", token ?: "")
        json.putOpt("is_optimize", true)
        json.putOpt("from_click_event", true)
        json.putOpt("room_id", roomId)
        appLogService.logEvent("qcpx_coupon_request", json)
    }

    @JvmStatic
    fun showCouponToast(context: Context, msg: String?, token: String?, onResult: ((Boolean, String?) -> Unit)?) {
        // A null or empty message falls back to a fixed failure text.
        if(msg.isNotNullOrEmpty()) {
            ViewUtils2.show(Toast.makeText(context, msg, Toast.LENGTH_SHORT))
        } else {
            ViewUtils2.show(Toast.makeText(context, "卡券领取失败", Toast.LENGTH_SHORT))
        }
        // The callback reports false with the token even when a server message was shown, so
        // callers see every toast here as a failed claim.
        onResult?.invoke(false, token)
    }

    interface BrandApi {
        @POST("/growth/marketing_express/benefit/me_apply")
        fun applyCoupon(@Body body: RequestBody): Observable<ApplyCouponResponse>
    }

    /**
     * The three form posts share one coupon path and differ only in their fields. executePost
     * takes a full URL on each call.
     */
    interface Api {
        @FormUrlEncoded
        @POST("/reward/api/reward/coupon")
        fun queryCouponResult(@FieldMap params: Map<String, String>): Observable<CouponResponse>

        @FormUrlEncoded
        @POST("/reward/api/reward/coupon")
        fun queryLotteryResult(
            @Field("token") token: String?,
            @Field("reqid") reqid: String?,
            @Field("cid") cid: String?,
            @Field("ad_id") adId: String?,
            @Field("product_id") productId: String?,
            @Field("biz_tag") bizTag: String?,
            @Field("entrance_info") entranceInfo: String?
        ): Observable<CouponResponse>

        @FormUrlEncoded
        @POST("/reward/api/reward/coupon")
        fun shopAnchorCoupon(
            @Field("token") token: String?,
            @Field("reqid") reqid: String?,
            @Field("product_id") productId: String?,
            @Field("biz_tag") bizTag: String?,
            @Field("anchor_id")anchorId: String?
        ): Observable<CouponResponse>

        @POST
        fun executePost(
            @Url url: String,
            @Body body: RequestBody
        ): Observable<CouponResponse>
    }
}
