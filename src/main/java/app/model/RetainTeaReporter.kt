/*
 * Builds the analytics payload for a shown retention dialog and sends it through the event
 * tracker. reportKeepEvent fills a JSONObject with fields from the retain type, the voucher info,
 * the verify page and the tea params. It hands the object to the callback and then always sends
 * it, even if building it failed partway. getKeepPopType and joinMsg are small helpers that
 * reportKeepEvent uses to turn the type and each message into strings.
 */
package app.model

import com.android.ttcjpaysdk.base.ktextension.toJSONObjectSafely
import com.android.ttcjpaysdk.base.ktextension.toStringMap
import com.android.ttcjpaysdk.base.ui.data.RetainMsg
import com.android.ttcjpaysdk.base.ui.data.VoucherRetainInfo
import org.json.JSONObject

object RetainTeaReporter {

    // 拼接右标签、标签和左标签的内容 方便上报
    fun joinMsg(msg: RetainMsg?): String {
        // The parts are appended in the order right, tag, left, with no separator between them.
        return StringBuilder().apply {
            append(msg?.right_msg).apply {
                append(msg?.tag_msg).apply {
                    append(msg?.left_msg)
                }
            }
        }.toString()

    }

    /**
     * The SMS and face verify pages always give "verify_dialog", whatever the retain type is.
     * Other pages map each RetainType to a fixed label.
     */
    fun getKeepPopType(retainType: RetainType, verifyPage: VerifyPage?): String {
        // 如果是验证页面来源，keep_pop_type为verify_dialog
        if (verifyPage in listOf(VerifyPage.SMS_VERIFY, VerifyPage.FACE_VERIFY)) {
            return "verify_dialog"
        }
        return when (retainType) {
            RetainType.RETAIN_TYPE_DEFAULT -> "default_dialog"
            RetainType.RETAIN_TYPE_DEFAULT_COUNTER -> "default_dialog_counter"
            RetainType.RETAIN_TYPE_VOUCHER -> "voucher_dialog"
            RetainType.RETAIN_TYPE_RECOMMEND_FACE -> "face_check_dialog"
            RetainType.RETAIN_TYPE_VOUCHER_LIST -> "voucher_list"
            RetainType.RETAIN_TYPE_REVERSE_COUNTER -> "0"
            RetainType.MERCHANT_RETAIN_INFO -> "retain_type_merchant_voucher"
        }
    }

    // 组装挽留弹窗埋点参数并上报
    fun reportKeepEvent(
        bizScene: String,
        info: Any?,
        retainType: RetainType,
        tradeNo: String,
        params: RetainParams,
        callback: (JSONObject) -> Unit
    ) {
        val obj = JSONObject()
        try {
            obj.put("payment_verify_keep_type", retainType.keepTypeValue())
            // If any message in the voucher retain list has pay_addi_info_type equal to
            // params.payAddiInfoType, that value is used as keep_pop_type. For example, a
            // payAddiInfoType of "x" with a matching message sends "x" instead of the type label.
            val payAddiInfoTypeExist =
                params.voucherRetainInfo?.retain_msg_list?.any { it?.pay_addi_info_type == params.payAddiInfoType } ?: false
            val keepPopType = if (payAddiInfoTypeExist) {
                params.payAddiInfoType
            } else getKeepPopType(retainType, params.verifyPage)
            obj.put("keep_pop_type", keepPopType)
            obj.put("trade_no", tradeNo)
            // Voucher fields are added only when info is a VoucherRetainInfo. For any other type,
            // or null, these keys are left out.
            if (info is VoucherRetainInfo) {
                obj.put(
                    "is_discount",
                    if (info.is_discount?.isNotEmpty() == true) {
                        info.is_discount
                    } else {
                        "0"
                    }
                )
                obj.put("main_verify", info.top_retain_button_text)
                obj.put("other_verify", info.bottom_retain_button_text)
                obj.put("title", info.title)
                when (retainType) {
                    RetainType.MERCHANT_RETAIN_INFO -> {
                        // For merchant retention, only the left_msg of the first message is
                        // reported.
                        obj.put("activity_label", info.retain_msg_list?.firstOrNull()?.left_msg)
                    }
                    RetainType.RETAIN_TYPE_REVERSE_COUNTER -> {
                        // For the reverse counter, activity_label is the list of every message
                        // joined with joinMsg. The first message marked choose supplies
                        // default_activity and activity_id.
                        val msgList = info.retain_msg_list?.map { joinMsg(it) } // 所有活动的详细内容
                        val defaultActivity = info.retain_msg_list?.filter { it?.choose == true } // 默认选中的活动
                        if (defaultActivity?.isNotEmpty() == true) {
                            obj.put("default_activity", joinMsg(defaultActivity.getOrNull(0)))
                            obj.put("activity_id", defaultActivity.getOrNull(0)?.voucher_no_list)
                        }
                        obj.put("activity_label",
                            msgList)
                    }
                    else -> {
                        obj.put(
                            "activity_label",
                            info.retain_msg_list?.joinToString { "${it?.left_msg}${it?.right_msg}" }
                        )
                    }
                }
            }

            obj.put("source_page_name", params.verifyPage)

            params.teaParams?.let { json ->
                obj.put("merchant_id", json.optString("merchant_id"))
                obj.put("trace_id", json.optString("trace_id"))
                // The tea_params string is parsed into an object, and each of its entries is
                // copied onto the top level. A key that is already set, such as trace_id, is
                // overwritten by the parsed value.
                val teaParams = json.optString("tea_params").toJSONObjectSafely()
                // This inner catch stops a bad tea_params from skipping the callback below.
                try {
                    for ((key, value) in teaParams.toStringMap()) {
                        obj.put(key, value)
                    }
                } catch (e: Exception) {
                    CJPayExceptionReporter.logError("CJPayNativeV2TeaUtils#teaEvent", e)
                    CJPayExceptionReporter.report("CJCatch", "CJPayNativeV2TeaUtils#teaEvent", e)
                }
            }
            // The callback runs before the event is sent. If anything above throws, the callback
            // is skipped.
            callback(obj)
        } catch (e: Exception) {
            CJPayExceptionReporter.logError("CJPayNativeV2TeaUtils#teaEvent", e)
            CJPayExceptionReporter.report("CJCatch", "CJPayNativeV2TeaUtils#teaEvent", e)
        }
        // This runs outside the try, so the event is always sent with whatever fields were set
        // before a failure.
        CJPayEventTracker.getInstance().teaEvent(bizScene, obj)
    }
}
