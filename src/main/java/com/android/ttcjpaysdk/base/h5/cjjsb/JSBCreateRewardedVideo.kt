/*
 * Serves a JS bridge call that opens a rewarded ad through AdRewardService, choosing between two
 * paths by params.isBizReward. The biz path needs an Activity. It builds an AdRewardModel whose
 * lifecycle callback holds a RewardAdInfo, the JS callback, this handler and the activity, and it
 * reports errors with onFatal. The other path calls another openAdReward overload with
 * string-serialized parameters and an AdRewardOpenCallback, and it reports errors with fail. The
 * nested response classes read server replies, and reportBizLog logs events with the common biz
 * parameters merged in.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.AdRewardLifecycleCallback
import X.AdRewardOpenCallback
import X.AppLogger2
import X.BaseResponse
import X.CJEventFactory
import X.JsonMapUtils
import X.ResponseHeader
import X.RewardAdInfo
import X.RewardInfo
import X.RewardedVideoCallback
import X.RewardedVideoParams
import X.fail

import android.app.Activity
import android.content.Context

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsCreateRewardedVideo
import com.android.ttcjpaysdk.base.ktextension.putJson
import com.bytedance.caijing.sdk.infra.base.api.adreward.AdRewardModel
import com.bytedance.caijing.sdk.infra.base.api.adreward.AdRewardService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager
import com.bytedance.caijing.sdk.infra.base.core.di.getOrNull

class JSBCreateRewardedVideo : AbsCreateRewardedVideo() {
    override fun getResultParams(params: RewardedVideoParams): Map<Any, Any>? {
        return null
    }

    /**
     * Reward-report reply; rewardInfo is the first entry or null when the list is empty, and
     * isSuccess needs a successful header and a result of exactly "success".
     */
    class ReportAdRewardResponse : BaseResponse {
        @JvmField
        var header = ResponseHeader()
        @JvmField
        var issue_reward_result = ""
        @JvmField
        var reward_infos: ArrayList<RewardInfo> = ArrayList()

        val rewardInfo: RewardInfo?
            get() {
                if (this.reward_infos.isNotEmpty()) {
                    return this.reward_infos[0]
                }
                return null
            }

        val isSuccess: Boolean
            get() = this.header.isSuccess && this.issue_reward_result == "success"
    }

    /**
     * Next-reward reply; isSuccessAndHasAds is true only when the header succeeded and has_ads is
     * set.
     */
    class NextRewardInfoResponse : BaseResponse {
        @JvmField
        var has_ads: Boolean = false
        @JvmField
        var header = ResponseHeader()
        @JvmField
        var view_ads_info: RewardAdInfo = RewardAdInfo()

        val isSuccessAndHasAds: Boolean
            get() {
                return this.header.isSuccess && this.has_ads
            }
    }

    /**
     * Changes the caller's map: the common biz parameters are merged in when input supplies them,
     * and the event is then built from methodName.
     */
    fun reportBizLog(eventName: String, params: MutableMap<String, Any>) {
        val bizLogCommonParams = this.input?.bizLogCommonParams
        if (bizLogCommonParams != null) {
            params.putJson(bizLogCommonParams)
        }
        AppLogger2.logEvent(
            CJEventFactory.createEvent(
                methodName,
                "",
                ""
            ),
            eventName,
            params,
        )
    }

    override fun handleJsbCall(
        context: Context?,
        params: RewardedVideoParams,
        callback: RewardedVideoCallback
    ) {
        // A null context reports an error through the callback and returns.
        if (context == null) {
            // Each path keeps its own error channel: onFatal for biz rewards, fail otherwise.
            if (params.isBizReward) callback.onFatal("context is null", null) else callback.fail("context is null")
            return
        }

        if (params.isBizReward) {
            val activity: Activity? = context as? Activity
            if (activity == null) {
                callback.onFatal("context is not activity: $context", null)
                return
            }
            // The return inside run exits handleJsbCall, so a missing service never reaches model
            // construction.
            val adRewardService = getOrNull(AdRewardService::class.java)
                ?: run {
                    callback.onFatal("native service(AdRewardService) impl is null", null)
                    return
                }

            val model = AdRewardModel(
                activity,
                params.rit,
                params.creatorId,
            ).apply {
                setAdFrom(params.adFrom)
                // The model gets retentionModel as its toString() text, while the RewardAdInfo
                // below keeps the original value.
                setRetentionModel(params.retentionModel.toString())
                adRewardLifecycle = AdRewardLifecycleCallback(
                    RewardAdInfo().apply {
                        rit = params.rit
                        creatorId = params.creatorId
                        adFrom = params.adFrom
                        extraParam = params.extraParamStr
                        retentionModal = params.retentionModel
                    },
                    callback,
                    this@JSBCreateRewardedVideo,
                    activity,
                )
            }
            // The biz path returns right after handing off; results arrive later through
            // AdRewardLifecycleCallback.
            adRewardService.openAdReward(model)
            return
        }
        // The non-biz path accepts any Context and looks the service up through CJServiceManager
        // instead of getOrNull.
        val service = CJServiceManager.getServiceOrNull(AdRewardService::class.java)
        if (service != null) {
            // moreRewardInfos is sent as a JSON array string, and retentionModel as its toString()
            // text.
            service.openAdReward(
                context,
                params.rit,
                params.adFrom,
                params.creatorId,
                JsonMapUtils.toJsonArray(params.moreRewardInfos).toString(),
                params.retentionModel.toString(),
                AdRewardOpenCallback(callback)
            )
            return
        } else {
            // Without a service implementation the call fails with a fixed message, meaning no
            // AdRewardService implementation was found.
            callback.fail("没有找到AdRewardService的实现")
        }
    }
}
