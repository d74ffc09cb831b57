/*
 * Stores a key and value from web code in the shared AdItemProvider.adItems map. It then posts an
 * AdItemChangedEvent with the old value, new value and key on the event bus, and reports success
 * with no payload.
 */
package com.ss.android.ugc.aweme.fe.method

import X.AdItemChangedEvent
import X.AdItemProvider
import X.JsCallback
import X.ViewUtils2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.json.JSONObject

class SetAdItemMethod : BaseCommonJavaMethod {
    constructor() : this(null)

    constructor(iesJsBridge: IESJsBridge?) : super(iesJsBridge) {}

    override fun handle(jsCallback: JsCallback, params: JSONObject?) {
        if (params == null) {
            jsCallback.onFailed(-1, "empty params")
            return
        }
        try {
            val key: String = JSONObjectProtectorUtils.getString("key", params)
            // get throws when value is missing, and the catch turns that into onFailed with code
            // -1 and an empty message.
            val value: Any = params.get("value")
            val map: HashMap<String, Any?> = AdItemProvider.adItems
            // The old value must be read before put, or the event would carry the new value twice.
            val oldValue: Any? = ViewUtils2.getValue(map, key)
            map.put(key, value)
            EventBusWrapper.post(AdItemChangedEvent(oldValue, value, key))
            jsCallback.onSuccess(null)
        } catch (e: Exception) {
            jsCallback.onFailed(-1, "")
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
