/*
 * Runs token-based verification. firstStart with code 5 records page-show tracking and sets the
 * host's verify type to "token". If the confirm state holds a token, it sends a confirm request
 * carrying that token. If not, it turns token verification off and restarts the host's current
 * verify model with the downgrade info. Requests are built by buildTokenParams, and responses
 * return through handleConfirmResult, onConfirmMessage and onConfirmFailed, which clear
 * isProcessing and show toasts on the optional view.
 */
package app.model

import android.app.Activity
import com.android.ttcjpaysdk.base.ktextension.safePut
import com.android.ttcjpaysdk.thirdparty.data.CJPayTradeConfirmResponseBean
import org.json.JSONObject

class TokenVerifyViewModel(host: VerifyHost) :BaseVerifyViewModel(host) {
    var view: TokenVerifyView? = null

    override fun onConfirmFailed() {
        val platformContext = h?.context ?: return
        isProcessing = false
        view?.showTokenToast(platformContext.resources?.getString(R.string.cj_pay_member_network_error_text))
    }

    override fun onConfirmMessage(bean: CJPayTradeConfirmResponseBean) {
        isProcessing = false
        view?.showTokenToast(bean.msg)
    }

    override fun doConfirmAgain(retryParams: JSONObject) {
        // Retries keep the server's retry parameters; buildTokenParams lays req_type and token
        // over a copy of them.
        h?.verifyCallback?.startVerify(this,  buildTokenParams(retryParams))
        view?.tradeConfirmListener?.onTradeConfirmStart()
    }

    override fun getPageCode(): Int = 0

    override fun getVerifyTypeCode(): Int = 11

    override fun getTitle(): String = "token"

    override fun canHandle(
        bean: CJPayTradeConfirmResponseBean,
        currentModel: BaseVerifyViewModel
    ): Boolean {
        return false
    }


    /**
     * Copies every key of orgParams first, so the later req_type and token entries replace keys of
     * the same name. For example, {"a":1,"req_type":"x"} becomes
     * {"a":1,"req_type":"11","token":t}. A null or blank token leaves any copied token key as it
     * was.
     */
    fun buildTokenParams(orgParams: JSONObject?): JSONObject {
        val processParams = JSONObject()
        orgParams?.run {
            val keys = keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = get(key)
                processParams.safePut(key, value)
            }
        }
        processParams.safePut("req_type", "11")
        val confirmState = h?.dataManager?.confirmState
        val token = confirmState?.tokenInfo?.getToken()
        if (!token.isNullOrBlank()) {
            processParams.safePut("token", token)
        }
        return processParams
    }

    override fun handleConfirmResult(bean: CJPayTradeConfirmResponseBean): Boolean {
        isProcessing = false
        // The first two codes need no UI here. The next two show the confirm result with
        // pay_result_show_info, and any other code shows a toast carrying that info.
        when (bean.code) {
            "CD000000",
            "GW400008",
                ->{}
            "CD005008","CD005028"-> view?.tradeConfirmListener?.showConfirmResult("", bean.trade_confirm_result_info.pay_result_show_info, false)
            else -> {
                val payResultShowInfo =  bean.trade_confirm_result_info.pay_result_show_info
                view?.showTokenToast("", payResultShowInfo)
            }
        }
        val buttonInfo = bean.button_info
        // Returns true whenever button_status is "1". Type "4" only toasts page_desc; other types
        // need the context to be an Activity before loading is hidden and handleButtonInfo is
        // called.
        if (buttonInfo != null && "1" == buttonInfo.button_status) {
            h?.context?.apply {
                if ("4" == buttonInfo.button_type) {
                    view?.showTokenToast(buttonInfo.page_desc)
                } else {
                    if (this is Activity) {
                        view?.tradeConfirmListener?.hideLoading()
                        handleButtonInfo(this, buttonInfo)
                    }
                }
            }
            return  true
        }
        return false
    }

    override fun firstStart(code: Int, from: Int, custom: Int, fromConfirm: Boolean) {
        when(code) {
            5 -> {
                val host = h?.context ?: return
                CJPayPageTracker.track(host, "a24331.b11111.c0.d0")
                CommonEventTracker.track(
                    "wallet_rd_common_page_show",
                    getCommonPageName()
                )
                CJPayAbTestTracker.report("验证-token")

                h?.verifyType = "token"
                val confirmState = h?.dataManager?.confirmState
                val token = confirmState?.tokenInfo?.getToken()
                if (token.isNullOrBlank()) {
                    // Without a token, hand over to the current verify model
                    val currentModel = h?.getCurrentVerifyModel() ?: return
                    // isTokenVerify is cleared and the downgrade callback runs before the
                    // handover, so the current model starts with token verification already off.
                    h?.dataManager?.confirmState?.let { state ->
                        state.isTokenVerify = false
                        state.tokenInfo?.getDowngradeInfo()?.onDowngrade?.invoke()
                    }
                    // Missing downgrade info falls back to from 2, custom 2 and fromConfirm true,
                    // and the current model is started with code 0.
                    val downgradeFrom = h?.dataManager?.confirmState?.tokenInfo?.getDowngradeInfo()?.from ?: 2
                    val downgradeCustom = h?.dataManager?.confirmState?.tokenInfo?.getDowngradeInfo()?.custom ?: 2
                    val downgradeFromConfirm = h?.dataManager?.confirmState?.tokenInfo?.getDowngradeInfo()?.fromConfirm ?: true
                    currentModel.firstStart(0, downgradeFrom, downgradeCustom, downgradeFromConfirm)
                    return
                }
                // isProcessing and the listener start are set before the request is sent, and only
                // when the host still has a context.
                h?.context?.apply {
                    isProcessing = true
                    view?.tradeConfirmListener?.onTradeConfirmStart()
                    h?.verifyCallback?.startVerify(this@TokenVerifyViewModel, buildTokenParams(null))
                }
            }
        }
    }
}
