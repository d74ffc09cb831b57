/*
 * Handles the followUser bridge call by reading user ids and page context from the JSON params and
 * rejecting calls that lack both ids or use an action other than 0 or 1. On action 1 it also logs
 * a follow_jsb_call event. It then gets a follow presenter and, depending on
 * FollowFlags.useParamsRequest, either passes it the raw params or binds a view and sends a built
 * FollowParam. Results reach the bridge callback through FollowPresenterCallback or
 * FollowViewBinder, which share the presenter holder.
 */
package com.bytedance.jsb.commerce.ad_landpage_impl

import shared.FollowFlags
import shared.FollowPresenterCallback
import shared.FollowViewBinder
import shared.LokiBusinessChecker
import android.text.TextUtils
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.awemeservice.AwemeService
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.friends.ui.IFollowPresenter
import com.ss.android.ugc.aweme.profile.FollowRelationService
import com.ss.android.ugc.aweme.profile.presenter.FollowParam
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class FollowUserMethod(factory: ContextProviderFactory) : BaseBridgeMethod(factory) {
    override fun getName(): String {
        return "followUser"
    }

    override fun handle(params: JSONObject, callback: BaseBridgeMethod.IReturn) {
        val uid = params.optString("uid")
        val secUserId = params.optString("sec_user_id")
        val action = params.optInt("action")
        val awemeRawAd = AwemeService.instance().getRawAdAwemeByAdId(params.optString("cid"))
        val fromPageType = params.optInt("fromPageType")
        val prePageType = params.optInt("prePageType")
        val channelId = params.optInt("channelId")
        // A default of -1 marks fromAction as absent, and that -1 is what gets logged in that
        // case.
        val fromAction = params.optInt("fromAction", -1)
        // For example, an empty uid with a set sec_user_id and action 1 passes, while action 2
        // always fails.
        if ((TextUtils.isEmpty(uid) && TextUtils.isEmpty(secUserId))
                || (action != 1 && action != 0)) {
            callback.onFailed(0, "fail")
            return
        }

        // Shared holder so the callbacks can see and update the presenter.
        val mFollowPresenter = Ref.ObjectRef<IFollowPresenter?>()
        // If no presenter is returned, neither branch below sends anything and the callback is
        // never invoked.
        mFollowPresenter.element = FollowRelationService.getFollowPresenter()
        if (action == 1) {
            // The checker may be missing, and a null falls back to the queqiao business label.
            val loki = getContextProviderFactory().provideInstance(LokiBusinessChecker::class.java)
            MobClickHelper.onEventV3("follow_jsb_call", EventMapBuilder.newBuilder().apply {
                appendParam("from_pre", "$prePageType")
                appendParam("from_label", "$fromPageType")
                appendParam("from_action", "$fromAction")
                if (loki?.isLokiBusiness() == true) {
                    appendParam("business", "loki")
                } else {
                    appendParam("business", "queqiao")
                }
            }.builder())
        }
        if (FollowFlags.useParamsRequest) {
            mFollowPresenter.element?.let { presenter ->
                presenter.sendRequestWithParams(params, FollowPresenterCallback(mFollowPresenter, callback, uid))
            }
        } else {
            // The view is bound before sendRequestReal below, so the binder is attached when the
            // request is sent.
            mFollowPresenter.element?.let { presenter ->
                presenter.bindView(FollowViewBinder(mFollowPresenter, callback, uid))
            }
            mFollowPresenter.element?.let { presenter ->
                val builder = FollowParam
                        .FollowParamBuilder()
                        .apply {
                            setUserId(uid)
                            setSecUserId(secUserId)
                            setFollowAction(action)
                            followParam.eventType = "landpage_ad"
                            followParam.awemeRawAd = awemeRawAd
                            followParam.enterFrom = "landpage_ad"
                            // optInt returns 0 for a missing key, so 0 leaves the builder's
                            // default page type untouched.
                            if (fromPageType != 0) {
                                setFrom(fromPageType)
                            }
                            if (prePageType != 0) {
                                setFromPreviousPage(prePageType)
                            }
                            if (fromAction != -1) {
                                followParam.entrance = fromAction
                            }
                            // Only positive channel ids are applied, and a missing channelId reads
                            // as 0.
                            if (channelId > 0) {
                                followParam.channelId = channelId
                            }
                        }
                presenter.sendRequestReal(builder.build())
            }
        }

    }
}
