package app.model

import org.json.JSONObject

/**
 * What the host handed the running payment: its out params (the common log params every payment
 * event carries, and the page the payment was started from); null when no payment runs. Its pay
 * info holds the trade's links (the credit activation page).
 */
object PayInfoHolder {
    private val payInfo = PayInfo()

    @JvmStatic
    fun getPayInfo(): PayInfo = payInfo

    @JvmStatic
    var outParams: OutParams? = null

    class OutParams(
        @JvmField var commonLogParams: JSONObject? = null,
        @JvmField var sourcePageName: String? = null
    )

    class PayInfo(
        @JvmField var credit_activate_url: String = ""
    )
}
