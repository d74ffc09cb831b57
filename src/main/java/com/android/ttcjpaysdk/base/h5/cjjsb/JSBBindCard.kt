/*
 * Starts a bank-card binding flow requested by a JS bridge, choosing the flow by bind_type. Each
 * call first loads the cardBindParams holder with the context, converted risk info, app id and
 * merchant id. That holder is later serialized into the host-info JSON given to the bind-card
 * services, and it also supplies the activity to launch from. Union-pay types go through
 * startUnionPaySign, which either creates a sign order from supplied order data or starts the
 * plain union-pay bind flow. Quick and home-page types build a NormalBindCardBean for the normal
 * bind-card service.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.ActivityHolderCallback
import X.AppContextHolder
import X.CJPayEventBus
import X.CardInfoSerializer
import X.DefaultUnionPayCallback
import X.JsbBindCardCallback
import X.JsbBindCardParams
import X.MyBankCardCallback
import X.QuickBindCardCallback
import X.RiskInfoConverter
import X.UnionPayAuthHelper
import X.UnionPayBindCardCallback
import X.UnionPayEventCallback

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbBindCard
import com.android.ttcjpaysdk.base.ktextension.findActivity
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayNormalBindCardService
import com.android.ttcjpaysdk.base.service.IUnionPayBindCardService
import com.android.ttcjpaysdk.base.service.bean.NormalBindCardBean

import org.json.JSONObject

class JSBBindCard: AbsJsbBindCard() {
    /**
     * Reused across calls on the same instance; realHandle overwrites its context, risk info, app
     * id and merchant id before any flow reads it.
     */
    private val cardBindParams: AppContextHolder = AppContextHolder()

    override fun realHandle(
        context: Context?,
        jsbParams: JsbBindCardParams,
        callback: JsbBindCardCallback
    ) {
        val riskInfoParams =
            RiskInfoConverter.convert(jsbParams.riskInfoParams)
        cardBindParams.bindContext(context)
        cardBindParams.setRiskInfo(riskInfoParams)
        cardBindParams.appId = jsbParams.app_id
        cardBindParams.merchantId = jsbParams.merchant_id
        (context?.findActivity() as? AppCompatActivity)?.let {
            // No branch runs unless context resolves to an AppCompatActivity, and an unknown
            // bind_type does nothing. The branches launch from cardBindParams.currentContext()
            // rather than from this activity.
            when (jsbParams.bind_type) {
                "unionPayBindCard" -> {
                    // Null order data sends startUnionPaySign down the
                    // createUnionPaySignOrderForBindCard path, where the "0" and 0 arguments are
                    // not used.
                    startUnionPaySign(null, "0", 0, callback)
                }

                "unionPayBindCardFromFirstPage" -> {
                    // If create_order_data is null, this ends on the same path as
                    // unionPayBindCard.
                    startUnionPaySign(
                        jsbParams.create_order_data,
                        jsbParams.need_loading,
                        jsbParams.delay_on_success,
                        callback
                    )
                }

                "quickBindCard" -> {
                    val cardInfo = jsbParams.card_info
                    val iNormalBindCardService =
                        CJPayServiceManager.getInstance().getIService(ICJPayNormalBindCardService::class.java) as ICJPayNormalBindCardService?
                    iNormalBindCardService?.let { service ->
                        val bindCardBean = NormalBindCardBean().apply {
                            needAuthGuide = false
                            // The card chosen on the page goes on as bankItemInfo. bindSourceType
                            // 5 with TYPE_QUICK_BIND_CARD_LIST sets this flow apart from the
                            // home-page one, which uses 4 with TYPE_MY_BANK_CARD.
                            bankItemInfo = cardInfo
                            source = "wallet_bcard_manage"
                            bizOrderType = "card_sign"
                            bindSourceType = 5
                            hostInfoJSON = CardInfoSerializer.toHostInfoJson(cardBindParams)
                            isFront = true
                            type = ICJPayNormalBindCardService.SourceType.MyBindCard
                        }
                        // If the service is missing or the holder's context has no activity,
                        // nothing is launched.
                        cardBindParams.currentContext()?.findActivity()?.let { activity ->
                            service.startBindCardProcess(
                                activity, ICJPayNormalBindCardService.BindCardType.TYPE_QUICK_BIND_CARD_LIST,
                                bindCardBean,
                                QuickBindCardCallback(callback)
                            )
                        }
                    }
                }

                "bindCardHomePage" -> {
                    val iNormalBindCardService =
                        CJPayServiceManager.getInstance().getIService(ICJPayNormalBindCardService::class.java) as ICJPayNormalBindCardService?
                    iNormalBindCardService?.let { service ->
                        val bindCardBean = NormalBindCardBean().apply {
                            needAuthGuide = false
                            source = "wallet_bcard_manage"
                            bizOrderType = "card_sign"
                            bindSourceType = 4
                            isCardBinAutoFocus = true
                            hostInfoJSON = CardInfoSerializer.toHostInfoJson(cardBindParams)
                            isFront = true
                            type = ICJPayNormalBindCardService.SourceType.MyBindCard
                        }
                        cardBindParams.currentContext()?.findActivity()?.let { activity ->
                            service.startBindCardProcess(
                                activity, ICJPayNormalBindCardService.BindCardType.TYPE_MY_BANK_CARD,
                                bindCardBean,
                                MyBankCardCallback(callback)
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Does nothing unless both the union-pay service and an activity from the holder are
     * available. When they are, it registers an activity holder and a wrapper around callback on
     * CJPayEventBus each time it runs, before choosing between creating a sign order from
     * orderData and the plain union-pay bind-card flow.
     */
    private fun startUnionPaySign(
        orderData: JSONObject?,
        needLoading: String?,
        delayOnSuccess: Int,
        callback: JsbBindCardCallback
    ) {
        (CJPayServiceManager.getInstance().getIService(IUnionPayBindCardService::class.java) as IUnionPayBindCardService?)?.let { sevice ->
            cardBindParams.currentContext()?.findActivity()?.let { activity ->
                CJPayEventBus.register(ActivityHolderCallback(activity))
                CJPayEventBus.register(UnionPayEventCallback(callback))

                orderData?.let {
                    // optJSONObject returns null for a missing or non-object key, so any of these
                    // three may be passed on as null.
                    val businessSignCardMap = orderData.optJSONObject("sign_card_map")
                    val busiAuthorizeInfo = orderData.optJSONObject("busi_authorize_info")
                    val unionPayVoucher = orderData.optJSONObject("union_pay_voucher")
                    // Authorization is checked only when needLoading is "1", and authorize runs
                    // only if isAuthorized reports false.
                    if ("1" == needLoading) {
                        if (!UnionPayAuthHelper.isAuthorized(activity, "", null)) {
                            UnionPayAuthHelper.authorize(activity, null, null, 14)
                        }
                    }
                    // This call receives DefaultUnionPayCallback rather than the JS callback; on
                    // this path the JS callback is attached only through the UnionPayEventCallback
                    // registered above.
                    sevice.createUnionPaySignOrder(
                        activity,
                        businessSignCardMap,
                        busiAuthorizeInfo,
                        unionPayVoucher,
                        delayOnSuccess,
                        DefaultUnionPayCallback,
                        CardInfoSerializer.toHostInfoJson(cardBindParams)
                    )
                } ?: run {
                    // Here the JS callback goes straight to the service, wrapped in
                    // UnionPayBindCardCallback.
                    sevice.createUnionPaySignOrderForBindCard(
                        activity, UnionPayBindCardCallback(callback),
                        CardInfoSerializer.toHostInfoJson(cardBindParams)
                    )
                }
            }
        }
    }

    override fun getExtraParams(jsbParams: JsbBindCardParams): Map<String, Any> {
        return emptyMap()
    }

}
