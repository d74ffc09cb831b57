/*
 * Routes payment-method events to the sign-and-pay wrapper, and every event first records the
 * method with updateSelectedMethod so the wrapper holds it before acting. Selection and
 * reselection start payment at once. A check request runs checkBeforePay and reports
 * onPayCheckDone(false) from its callback. A click on a non-combined credit method opens the
 * activation URL first and starts payment from that helper's callback.
 */
package app.model

import com.android.ttcjpaysdk.bdpay.counter.outer.CJPaySignAndPayWrapper
import com.android.ttcjpaysdk.bdpay.paymentmethod.bean.MethodPayTypeInfo

class SignAndPayMethodHandler(private val wrapper: CJPaySignAndPayWrapper) : SignAndPayListener {

    override fun onPayMethodSelected(methodInfo: MethodPayTypeInfo) {
        wrapper.updateSelectedMethod(methodInfo)
        wrapper.startPay(methodInfo, false)
    }

    override fun onPayMethodReselected(methodInfo: MethodPayTypeInfo) {
        wrapper.updateSelectedMethod(methodInfo)
        wrapper.startPay(methodInfo, false)
    }

    /**
     * Payment is not started here; only the check result is reported once checkBeforePay calls
     * back.
     */
    override fun onPayMethodNeedCheck(methodInfo: MethodPayTypeInfo) {
        wrapper.updateSelectedMethod(methodInfo)
        wrapper.checkBeforePay(methodInfo) {
            wrapper.onPayCheckDone(false)
        }
    }

    override fun onPayMethodClicked(methodPayTypeInfo: MethodPayTypeInfo) {
        wrapper.updateSelectedMethod(methodPayTypeInfo)

        if (methodPayTypeInfo.payType == "credit_pay" && !methodPayTypeInfo.isCombined) {
            wrapper.pendingCreditMethod = methodPayTypeInfo
            // A new helper replaces any earlier one on the wrapper for each such click, and
            // payment starts only inside its callback.
            wrapper.creditActivateHelper = CreditActivateHelper(wrapper.activity)
            val helper = wrapper.creditActivateHelper
            if (helper != null) {
                helper.openActivateUrlForResult(wrapper.checkoutResponse.pay_info.credit_activate_url) {
                    wrapper.startPay(methodPayTypeInfo, false)
                }
            }
        } else {
            wrapper.startPay(methodPayTypeInfo, false)
        }
    }
}
