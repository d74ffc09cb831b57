package app.model

import android.app.Activity
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayH5Service
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder

/**
 * Opens the credit-pay activation page of the running payment as an H5 page of the payment H5
 * module (ICJPayH5Service), on top of the given activity.
 */
class CreditActivateHelper(private val activity: Activity) {
    /**
     * An empty url, or no H5 module in the app, opens nothing; the answer tells whether the page
     * was asked for.
     */
    fun openActivateUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val service = CJPayServiceManager.getInstance().getIService(ICJPayH5Service::class.java) ?: return false
        service.startH5(H5ParamBuilder().setUrl(url).setContext(activity))
        return true
    }
}
