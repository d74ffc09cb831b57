/*
 * Reports whether full contact permission is already granted, without requesting it. The JS
 * callback gets result 1 with empty strings when the permission service reports it complete, and
 * onFailed with code 0 otherwise.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.contact.api.ContactService
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class RequestAddressBookPermission : BaseCommonJavaMethod {
    constructor() : this(null)

    constructor(iesJsBridge: IESJsBridge?) : super(iesJsBridge) {}

    override fun handle(jsCallback: JsCallback, params: JSONObject?) {
        if (ContactService.permissionService.isCompletePermissionGranted) {
            jsCallback.onResult(1, "", "")
            return
        }
        jsCallback.onFailed(0, "")
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
