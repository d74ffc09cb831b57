/*
 * Hears the identity-auth service's auth info for an iDaaSAuth call and answers the page with it,
 * together with the phone's carrier and network.
 */
package X

import android.content.Context
import com.android.ttcjpaysdk.base.ktextension.safePut
import com.android.ttcjpaysdk.verify.jsb.JSBIDaaSAuth
import com.bytedance.caijing.sdk.infra.base.api.idaasauth.IDaaSAuthService
import org.json.JSONObject

class FetchInfoCallback(
    private val method: JSBIDaaSAuth,
    private val callback: AuthCallback,
    private val carrier: String,
    private val netState: String,
    private val context: Context?
) : IDaaSAuthService.AuthResultCallback {

    override fun onStart() {
        method.showLoading(context, true)
    }

    /** data is the service's info as JSON text; carrier and networkStatus are added to it. */
    override fun onResult(code: Int, msg: String, data: String?) {
        val info = runCatching { JSONObject(data ?: "{}") }.getOrElse { JSONObject() }.apply {
            safePut("carrier", carrier)
            safePut("networkStatus", netState)
        }
        method.finishWithResult(callback, code, msg, null, info.toJsonString(), JSBIDaaSAuth.FETCH_INFO_ACTION.first)
    }
}
