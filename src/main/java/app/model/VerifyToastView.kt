/*
 * The views of the cjpay verify view models: each shows the model's messages as toasts on its
 * page and hands the confirm progress to the page's TradeConfirmListener. A toast shows the
 * message, or the pay result text when the message is empty.
 */
package app.model

import android.content.Context
import android.widget.Toast

open class VerifyToastView(val context: Context) {
    var tradeConfirmListener: TradeConfirmListener? = null

    fun toast(msg: String?, payResultShowInfo: String? = null) {
        val text = if (msg.isNullOrEmpty()) payResultShowInfo else msg
        if (!text.isNullOrEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}

class PasswordFreeView(context: Context) : VerifyToastView(context) {
    fun showPasswordFreeToast(msg: String?, payResultShowInfo: String? = null) = toast(msg, payResultShowInfo)
}

class TokenVerifyView(context: Context) : VerifyToastView(context) {
    fun showTokenToast(msg: String?, payResultShowInfo: String? = null) = toast(msg, payResultShowInfo)
}

class VerifyMemberView(context: Context) : VerifyToastView(context) {
    fun showToast(msg: String?) = toast(msg)
}

/** The verify page's side of a confirm request: its loading state and the result page. */
interface TradeConfirmListener {
    fun onTradeConfirmStart()

    fun hideLoading()

    fun showConfirmResult(msg: String, payResultShowInfo: String?, success: Boolean)

    fun showConfirmResult(msg: String, success: Boolean)
}
