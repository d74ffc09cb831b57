/*
 * Logs a tap on a payment method, then branches: a credit method that is not part of a combined
 * payment is kept on the activity and the credit activation URL is opened, while any other method
 * is passed to onMethodSelected before finishSelection closes the selection.
 */
package app.model

import com.android.ttcjpaysdk.bdpay.paymentmethod.PaymentMethodLogger
import com.android.ttcjpaysdk.bdpay.paymentmethod.bean.MethodPayTypeInfo
import com.android.ttcjpaysdk.bdpay.paymentmethod.ui.PaymentMethodActivity

class PaymentMethodClickHandler(private val activity: PaymentMethodActivity) : PaymentMethodClickListener {
    override fun handleMethodClick(methodPayTypeInfo: MethodPayTypeInfo) {
        (activity.getLogger() as PaymentMethodLogger?)?.walletCashierMethodClick(methodPayTypeInfo, activity.logParams)

        // Only non-combined credit_pay takes the activation path, and onMethodSelected is never
        // called on it.
        if (methodPayTypeInfo.payType == "credit_pay" && !methodPayTypeInfo.isCombined) {
            activity.pendingCreditMethod = methodPayTypeInfo
            activity.activity
            CreditActivateHelper(activity).openActivateUrl(PayInfoHolder.getPayInfo().credit_activate_url)
        } else {
            activity.onMethodSelected(methodPayTypeInfo)
            activity.finishSelection()
        }
    }
}
