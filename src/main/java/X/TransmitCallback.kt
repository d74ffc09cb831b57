/*
 * Hears the identity-auth service's carrier transmit for an iDaaSAuth call: shows the call's
 * loading while it runs and answers the page with the carrier's data.
 */
package X

import android.content.Context
import com.android.ttcjpaysdk.verify.jsb.JSBIDaaSAuth
import com.bytedance.caijing.sdk.infra.base.api.idaasauth.IDaaSAuthService

class TransmitCallback(
    private val method: JSBIDaaSAuth,
    private val callback: AuthCallback,
    private val context: Context?
) : IDaaSAuthService.AuthResultCallback {

    override fun onStart() {
        method.showLoading(context, true)
    }

    override fun onResult(code: Int, msg: String, data: String?) {
        method.finishWithResult(callback, code, msg, data, null, JSBIDaaSAuth.TRANSMIT_ACTION.first)
    }
}
