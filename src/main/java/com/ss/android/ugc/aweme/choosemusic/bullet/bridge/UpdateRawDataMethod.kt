/*
 * Bridge method named "updateRawDataWithKey". It forwards a JSON object from the call, together
 * with a position and a storage key, as an UpdateRawDataEvent on the event bus. It then replies
 * with a raw object holding code 1, whether or not an event was posted.
 */
package com.ss.android.ugc.aweme.choosemusic.bullet.bridge

import X.AccessType
import X.UpdateRawDataEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.json.JSONObject

class UpdateRawDataMethod(provider: ContextProviderFactory): BaseBridgeMethod(provider) {

    override fun getName(): String = "updateRawDataWithKey"
    var access: AccessType = AccessType.PRIVATE

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }

    override fun handle(
        params: JSONObject,
        callback: BaseBridgeMethod.IReturn
    ) {
        val position = params.optInt("position")
        // When no key is given, the key defaults to "storage_data", the same name as the parameter
        // that carries the data.
        val storageKey = params.optString("storage_key", "storage_data")
        val storageData = params.optJSONObject("storage_data")
        val type = params.optInt(TYPE)
        // Without a storage_data object nothing is posted, yet the reply below still reports code
        // 1.
        if (storageData != null) {
            EventBusWrapper.post(UpdateRawDataEvent(position, storageKey, storageData))
        }
        val json = JSONObject()
        json.put("code", 1)
        callback.onRawSuccess(json)
    }

    companion object {
        const val TYPE = "type"
    }
}
