/*
 * Returns the integrated counter's current process info to the web page. realHandle reads it from
 * ICJPayIntegratedCounterService, puts the process id, create time and a Base64 copy of the info
 * string into the callback, then calls onSuccess.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.JsbCallback
import X.JsbParams
import X.ProcessInfoCallback

import android.content.Context
import android.util.Base64

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbPayInfo
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedCounterService

class JSBPayInfo : AbsJsbPayInfo() {

    override fun realHandle(context: Context?, ngt: JsbParams?, noo: JsbCallback?) {
        val processCallback = noo as ProcessInfoCallback
        val service =
            CJPayServiceManager.getInstance()
                .getIService(ICJPayIntegratedCounterService::class.java)
        // When the service is missing, no callback is made at all, neither success nor failure.
        service?.let {
            val info = it.processInfo
            processCallback.process_id = info.processId ?: ""
            processCallback.create_time = info.createTime
            val processInfo = info.processInfo ?: ""
            // URL_SAFE writes '-' and '_' instead of '+' and '/', and NO_WRAP leaves out line
            // breaks, so the value stays one line; a null info becomes "" and encodes to "".
            val processInfoBase64 =
                Base64.encodeToString(processInfo.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
            processCallback.process_info = processInfoBase64
            processCallback.onSuccess()
        }
    }
}
