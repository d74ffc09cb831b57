package X

import android.content.Context
import com.android.ttcjpaysdk.base.service.ICJPayH5Service
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder

/**
 * Prepares a WeChat H5 payment page and opens it: the page's CJ query carries the referer (how its
 * web client spots the result page), the id of the waiting callback, the host info and who asked.
 */
class WxH5PayTask(
    private val context: Context,
    private val builder: H5ParamBuilder,
    private val from: ICJPayH5Service.WxH5PayFrom,
    private val callBack: WxH5PayCallbackImpl,
    private val uuid: String
) : Runnable {
    override fun run() {
        builder.putCJQuery("wx_pay_referer", builder.referer)
            .putCJQuery("wx_pay_jsb_callback_id", uuid)
            .putCJQuery("cjpay_host_info", builder.hostInfo)
            .putCJQuery("wx_pay_from", from.name)
        callBack.open()
    }
}
