package app.model

import com.android.ttcjpaysdk.bdpay.paymentmethod.bean.MethodPayTypeInfo

/**
 * Hears a tap on one method of the payment-method list.
 */
interface PaymentMethodClickListener {
    fun handleMethodClick(methodPayTypeInfo: MethodPayTypeInfo)
}
