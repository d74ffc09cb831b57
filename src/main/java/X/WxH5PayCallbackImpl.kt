package X

import android.content.Context
import com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb.JSBRequestWXH5Payment
import com.android.ttcjpaysdk.base.service.ICJPayH5Service
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder
import org.json.JSONObject
import shared.JsbResponseBuilder

/**
 * Opens the prepared WeChat H5 pay page through the H5 service. Without the service the payment
 * cannot start: its pending callback is dropped and the page is answered with a failure.
 */
class WxH5PayCallbackImpl(
    private val uuid: String,
    private val h5Service: ICJPayH5Service?,
    private val builder: H5ParamBuilder,
    private val context: Context,
    private val jsbCallback: WxPayResultCallback
) {
    fun open() {
        if (h5Service == null) {
            JSBRequestWXH5Payment.pendingPayments.remove(uuid)
            jsbCallback.callback(JsbResponseBuilder.build("no h5 service", null))
            return
        }
        h5Service.startH5(builder)
    }
}
