/*
 * Answers a phone-info bridge request through PhoneCarrierService. A getCarrier request returns
 * the current carrier with the network status. Any other action type asks the service for masked
 * phone info through PhoneInfoCallback.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.DeviceInfoHelper
import X.PhoneInfoCallback
import X.PhoneInfoCallbackOut
import X.PhoneInfoParams

import android.content.Context

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbGetPhoneInfo
import com.bytedance.caijing.sdk.infra.base.api.env.CJHostService
import com.bytedance.caijing.sdk.infra.base.api.phone.PhoneCarrierService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager

class JSBGetPhoneInfo : AbsJsbGetPhoneInfo() {

    /**
     * Failure is delivered as a success call with result 0, through the base-class output rather
     * than a callback argument.
     */
    fun reportFailure() {
        output?.apply {
            result = "0"
            onSuccess()
        }
    }

    override fun handle(context: Context?, params: PhoneInfoParams, callback: PhoneInfoCallbackOut) {
        val service = CJServiceManager.getServiceOrNull(PhoneCarrierService::class.java)
            ?: return reportFailure()
        if (params.actionType == "getCarrier") {
            val carrier = service.getCurrentPhoneCarrier()
            if (carrier.isNullOrBlank()) {
                reportFailure()
            } else {
                callback.result = "1"
                callback.carrier = carrier

                // Network status falls back to the host application when no context was passed.
                val hostContext = context ?: CJServiceManager.getService(CJHostService::class.java)?.getHostApplication()
                callback.networkStatus = DeviceInfoHelper.getNetworkStatus(hostContext)
                callback.onSuccess()
            }
        } else {
            service.getMaskedPhoneInfo(PhoneInfoCallback(arrayOf(""), service, this, callback))
        }
    }
}
