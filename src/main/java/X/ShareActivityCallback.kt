package X

import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod
import org.json.JSONObject

/**
 * Hands the outcome of sharing a campaign page back to the page: success with an empty answer, or
 * failure (code 0) with the reason.
 */
class ShareActivityCallback(private val iReturn: BaseBridgeMethod.IReturn) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, reason: String) {
        if (success) {
            iReturn.onSuccess(JSONObject())
        } else {
            iReturn.onFailed(0, reason)
        }
    }
}
