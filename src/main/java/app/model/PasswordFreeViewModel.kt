/*
 * Runs the verification path that sends a confirm request with no credential. firstStart with code
 * 4 tracks the page and calls startNoPasswordVerify. That method records tracking, sets the host's
 * verify type, marks the model busy and sends req_type "10" through h.verifyCallback. Retries
 * reuse the server's parameters with req_type set to the same value. Responses come back through
 * handleConfirmResult, onConfirmMessage or onConfirmFailed, which clear isProcessing and show
 * messages on the optional view.
 */
package app.model

import android.app.Activity
import com.android.ttcjpaysdk.thirdparty.data.CJPayTradeConfirmResponseBean
import org.json.JSONObject

class PasswordFreeViewModel(host: VerifyHost) : BaseVerifyViewModel(host) {

    var view: PasswordFreeView? = null

    override fun onConfirmFailed() {
        val platformContext = h.context ?: return
        isProcessing = false
        view?.showPasswordFreeToast(
            platformContext.resources.getString(R.string.cj_pay_member_network_error_text)
        )
    }

    fun startNoPasswordVerify() {
        // Without a host context nothing is tracked or sent.
        if (h.context == null) return
        CommonEventTracker.track(
            "wallet_rd_common_page_show",
            getCommonPageName()
        )
        CJPayAbTestTracker.report("验证-无")
        h.verifyType = "无"
        h.context ?: return
        val params = JSONObject().apply {
            put("req_type", "10")
        }
        isProcessing = true
        view?.tradeConfirmListener?.onTradeConfirmStart()
        h.verifyCallback.startVerify(this, params)
    }

    override fun onConfirmMessage(bean: CJPayTradeConfirmResponseBean) {
        isProcessing = false
        view?.showPasswordFreeToast(
            bean.msg,
            bean.trade_confirm_result_info.pay_result_show_info
        )
    }

    override fun doConfirmAgain(retryParams: JSONObject) {
        // JSONObject.put changes the caller's retryParams object in place rather than a copy,
        // overwriting any req_type it held.
        retryParams.put("req_type", "10")
        h.verifyCallback.startVerify(this, retryParams)
        view?.tradeConfirmListener?.onTradeConfirmStart()
    }

    override fun getPageCode(): Int = 0

    override fun getVerifyTypeCode(): Int = 10

    override fun getTitle(): String {
        val confirmState = h?.dataManager?.confirmState
        // The title depends on the confirm state's skipBaseVerify flag and is read fresh on every
        // call.
        return if (confirmState?.skipBaseVerify == true) "跳过基础验证" else "免验密"
    }

    override fun canHandle(
        bean: CJPayTradeConfirmResponseBean,
        currentModel: BaseVerifyViewModel
    ): Boolean {
        return false
    }

    override fun handleConfirmResult(bean: CJPayTradeConfirmResponseBean): Boolean {
        isProcessing = false
        when(bean.code) {
            "CD002501" -> {
                view?.tradeConfirmListener?.hideLoading()
                return false
            }
            "CD000000","GW400008" -> {}
            "CD005008","CD005028"-> view?.tradeConfirmListener?.showConfirmResult("", bean.trade_confirm_result_info.pay_result_show_info, false)

            else -> {
                val payResultShowInfo =  bean.trade_confirm_result_info.pay_result_show_info
                view?.showPasswordFreeToast("", payResultShowInfo)

            }
        }
        val buttonInfo = bean.button_info
        // Returns true for any response whose button_status is "1". Type "4" toasts page_desc;
        // other types hide loading and go to handleButtonInfo.
        if (buttonInfo != null && "1" == buttonInfo.button_status) {
            h.context?.let { hContext ->
                if ("4" == buttonInfo.button_type) {
                    view?.showPasswordFreeToast(buttonInfo.page_desc)
                } else {
                    view?.tradeConfirmListener?.hideLoading()
                    handleButtonInfo(hContext as? Activity, buttonInfo)
                }
            }

            return true
        }
        return false
    }

    override fun firstStart(code: Int, from: Int, custom: Int, fromConfirm: Boolean) {
        when(code) {
            // Only code 4 starts this path; any other code does nothing.
            4 -> {
                CJPayPageTracker.track(h.context, "a24331.b11111.c0.d0")
                startNoPasswordVerify()
            }
        }
    }
}
