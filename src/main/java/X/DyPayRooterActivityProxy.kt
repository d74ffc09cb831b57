package X

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * The outer-pay entrance: another app opens DyPayRooterActivity with its pay request as the
 * intent's data. The cashier that would take the payment is not in this app, so each request is
 * answered unpaid (RESULT_CANCELED, with the reason) and the entrance closes; nothing is paid.
 */
open class DyPayRooterActivityProxy(protected val activity: Activity) : ActivityProxy {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A recreated entrance has answered its request already.
        if (savedInstanceState == null) {
            answer(activity.intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        answer(intent)
    }

    override fun onBackPressed() {
        close(REASON_USER_CANCEL)
    }

    private fun answer(intent: Intent?) {
        val request = intent?.data
        if (request == null) {
            DyPayLogger.getInstance().e(TAG, "no pay request in the intent")
            close(REASON_INVALID_REQUEST)
            return
        }
        DyPayLogger.getInstance().i(TAG, "pay request from ${request.scheme}://${request.host}: cashier not available")
        close(REASON_CASHIER_UNAVAILABLE)
    }

    private fun close(reason: String) {
        activity.setResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_REASON, reason))
        activity.finish()
    }

    companion object {
        const val TAG = "DyPayRooterActivity"
        const val EXTRA_REASON = "reason"
        const val REASON_INVALID_REQUEST = "invalid_request"
        const val REASON_CASHIER_UNAVAILABLE = "cashier_unavailable"
        const val REASON_USER_CANCEL = "user_cancel"
    }
}
