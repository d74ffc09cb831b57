package com.android.ttcjpaysdk.bdpay.paymentmethod.ui

import android.app.Activity
import android.content.Intent
import app.model.PaymentMethodClickHandler
import app.model.PaymentMethodClickListener
import com.android.ttcjpaysdk.bdpay.paymentmethod.PaymentMethodLogger
import com.android.ttcjpaysdk.bdpay.paymentmethod.bean.MethodPayTypeInfo
import common.PaymentLogger

/**
 * The payment-method selection page. A tap on a method goes to methodClickListener (a
 * PaymentMethodClickHandler): the chosen method's pay type goes back to the caller as the result
 * (EXTRA_PAY_TYPE) and the page closes, while a credit method that first needs activation is kept
 * in pendingCreditMethod and the page stays open.
 */
class PaymentMethodActivity : Activity() {
    private val logger = PaymentMethodLogger()

    /** Whether the page was opened from the wallet rather than the cashier (the logs' page_type). */
    val logParams: Boolean
        get() = intent?.getBooleanExtra(EXTRA_IS_WALLET_PAGE, false) ?: false

    var pendingCreditMethod: MethodPayTypeInfo? = null

    val activity: Activity
        get() = this

    val methodClickListener: PaymentMethodClickListener = PaymentMethodClickHandler(this)

    fun getLogger(): PaymentLogger = logger

    fun onMethodSelected(methodPayTypeInfo: MethodPayTypeInfo) {
        pendingCreditMethod = null
        setResult(RESULT_OK, Intent().putExtra(EXTRA_PAY_TYPE, methodPayTypeInfo.payType))
    }

    fun finishSelection() {
        finish()
    }

    companion object {
        const val EXTRA_IS_WALLET_PAGE = "is_wallet_page"
        const val EXTRA_PAY_TYPE = "pay_type"
    }
}
