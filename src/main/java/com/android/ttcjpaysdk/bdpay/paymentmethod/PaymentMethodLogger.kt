/*
 * Builds analytics payloads for the payment-method selection page and sends them through
 * CJPayEventTracker. Each public method builds a JSONObject from trade or method data and hands it
 * to onEvent. onEvent adds the shared common log params from PayInfoHolder.outParams before
 * tracking. walletCashierMethodPageImp reads the pre-trade sub pay type list,
 * walletCashierMethodClick reads one MethodPayTypeInfo, and walletCashierMethodClose sends an
 * almost empty payload. monitorLog uses the tracker's monitor channel instead of trackEvent.
 */
package com.android.ttcjpaysdk.bdpay.paymentmethod

import app.model.CJPayEventTracker
import app.model.PayInfoHolder
import common.PaymentLogger
import app.model.ViewUtils
import com.android.ttcjpaysdk.base.ktextension.safePut
import com.android.ttcjpaysdk.bdpay.paymentmethod.bean.MethodPayTypeInfo
import com.android.ttcjpaysdk.thirdparty.data.FrontPreTradeInfo
import org.json.JSONArray
import org.json.JSONObject

@Deprecated("非标链路")
class PaymentMethodLogger: PaymentLogger {
    /**
     * Passed as the first argument of every monitorLog call.
     */
    val TAG = "PaymentMethodActivity"

    /**
     * Common params are copied first and event-specific keys second, so on a duplicate key the
     * logExt value wins. For example, a common "source" of "a" and a logExt "source" of "b" leave
     * "b". With no outParams or a null logExt, only the other set is sent.
     */
    private fun onEvent(eventName: String, logExt: JSONObject?) {
        val logJson = JSONObject()
        PayInfoHolder.outParams?.commonLogParams?.let { commonParams ->
            commonParams.keys().forEach { key ->
                logJson.put(key, commonParams[key])
            }
        }

        logExt?.let {
            logExt.keys().forEach {
                logJson.put(it, logExt.get(it))
            }
        }
        CJPayEventTracker.getInstance().trackEvent(eventName, logJson)
    }

    fun walletCashierMethodPageImp(frontPreTradeInfo: FrontPreTradeInfo?, isWalletPage: Boolean) {
        val allMethodList = JSONArray()
        // The same sub pay type list is walked three times to build three views of it. If any link
        // in the chain is null, all three arrays stay empty but are still sent.
        frontPreTradeInfo?.pre_trade_info?.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list?.forEach {
            allMethodList.put(JSONObject().apply {
                put("info", it.title)
                put("status", it.status)
                // The reason is filled only for entries that are not enabled; every other entry
                // gets an empty string.
                put("reason", if (!it.isEnable()) it.msg else "")
                put("method", it.sub_pay_type)
            })
        }

        val byteSubPayList = JSONArray()
        frontPreTradeInfo?.pre_trade_info?.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list?.forEach {
            byteSubPayList.put(JSONObject().apply {
                // support is true only when status is exactly "1".
                put("support", it.status == "1")
                put("unsupported_reason", it.msg.ifEmpty { "" })
                put("show_name", it.title)
                put("pay_type", it.sub_pay_type)
            })
        }

        val campaignInfo = JSONArray()
        // Only the first voucher of each pay type is reported, and a pay type with no vouchers
        // adds no entry.
        frontPreTradeInfo?.pre_trade_info?.paytype_info?.sub_pay_type_sum_info?.sub_pay_type_info_list?.forEach { subPayTypeInfo ->
            subPayTypeInfo.pay_type_data.voucher_info.vouchers.let { vouchers ->
                if (vouchers.size > 0) {
                    campaignInfo.put(JSONObject().apply {
                        put("id", ViewUtils.getListItem(0, vouchers).voucher_no ?: "")
                        put("type", ViewUtils.getListItem(0, vouchers)?.voucher_type ?: "")
                        put("front_bank_code", subPayTypeInfo.pay_type_data.bank_code ?: "")
                        put("reduce", ViewUtils.getListItem(0, vouchers)?.reduce_amount ?: "")
                        put("label", ViewUtils.getListItem(0, vouchers)?.label ?: "")
                    })
                }

            }
        }

        val logJson = JSONObject()
        logJson.put("activity_info", JSONArray())
        logJson.put("all_method_list", allMethodList)
        logJson.put("byte_sub_pay_list", byteSubPayList)
        logJson.put("campaign_info", campaignInfo)
        // page_type is 3 on the wallet page and 2 otherwise.
        logJson.put("page_type", if (isWalletPage) 3 else 2)
        logJson.safePut("source", PayInfoHolder.outParams?.sourcePageName)

        onEvent("wallet_cashier_method_page_imp", logJson)
    }

    fun walletCashierMethodClick(methodPayTypeInfo: MethodPayTypeInfo?, isWalletPage: Boolean) {
        val activityInfo = JSONArray()
        // As in the impression event, only the first voucher is logged, here under activity_info,
        // and the bank code comes from the method itself.
        methodPayTypeInfo?.voucherInfo?.vouchers?.let {
            if (it.size > 0) {
                activityInfo.put(JSONObject().apply {
                    put("id", ViewUtils.getListItem(0, it)?.voucher_no ?: "")
                    put("type", ViewUtils.getListItem(0, it)?.voucher_type ?: "")
                    put("front_bank_code", methodPayTypeInfo.frontBankCode ?: "")
                    put("reduce", ViewUtils.getListItem(0, it)?.reduce_amount ?: "")
                    put("label", ViewUtils.getListItem(0, it)?.label ?: "")
                })
            }
        }
        val method = methodPayTypeInfo?.payType ?: ""

        val selectedByteSubPayList = JSONObject()
        // A null methodPayTypeInfo gives support false.
        selectedByteSubPayList.put("support", methodPayTypeInfo?.supportStatus == "1")
        // A null info counts as supported, so its reason is empty. A supported method also logs an
        // empty reason, and only an unsupported one logs its unsupportedReason.
        selectedByteSubPayList.put(
            "unsupported_reason",
            if (!(methodPayTypeInfo?.isSupported() ?: true)) methodPayTypeInfo?.unsupportedReason else ""
        )
        selectedByteSubPayList.put("show_name", methodPayTypeInfo?.showName)
        selectedByteSubPayList.put("pay_type", methodPayTypeInfo?.payType)
        selectedByteSubPayList.put("index", methodPayTypeInfo?.index)

        val logJson = JSONObject()
        logJson.put("activity_info", activityInfo)
        logJson.put("method", method)
        logJson.put("page_type", if (isWalletPage) 3 else 2)
        logJson.put("selected_byte_sub_pay_list", selectedByteSubPayList)
        logJson.put("prev_selected_title", methodPayTypeInfo?.showName)
        logJson.put("curr_selected_title", methodPayTypeInfo?.showName)

        // subtitle is added whenever unsupportedReason is non-empty, whatever the supportStatus.
        if (methodPayTypeInfo?.unsupportedReason?.isNotEmpty() == true) {
            logJson.put("subtitle", methodPayTypeInfo?.unsupportedReason)
        }
        logJson.put("share_asset_code", methodPayTypeInfo?.shareAssetCode)

        onEvent("wallet_cashier_choose_method_click", logJson)
    }

    fun walletCashierMethodClose() {
        val logJson = JSONObject()
        // Apart from the common params, the close event carries only an empty activity_info.
        logJson.put("activity_info", JSONArray())
        onEvent("wallet_cashier_choose_method_close", logJson)
    }

    /**
     * A null errCode or null params becomes an empty string, while errMsg is passed through
     * unchanged.
     */
    fun monitorLog(eventName: String, errCode: String?, errMsg: String?, params: String? = "") {
        CJPayEventTracker.getInstance().monitorLog(TAG, eventName, errMsg, errCode ?: "", params ?: "")
    }
}
