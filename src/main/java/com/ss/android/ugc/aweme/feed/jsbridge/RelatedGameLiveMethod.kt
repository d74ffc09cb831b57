/*
 * Serves a web bridge call that opens game live content for the item in item_id, answering the
 * callback with -3 for an empty id and -1 for a missing context or any thrown exception.
 */
package com.ss.android.ugc.aweme.feed.jsbridge

import X.GameLiveNavigator
import X.JsCallback
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class RelatedGameLiveMethod(bridge: IESJsBridge? = null) : BaseCommonJavaMethod(bridge) {

    override fun handle(callback: JsCallback, jsonObject: JSONObject) {
        try {
            val context = contextRef.get()
            val itemId = jsonObject.optString("item_id")
            jsonObject.optString("video_uid")
            if (TextUtils.isEmpty(itemId)) {
                callback.onFailed(-3, "invalid item_id")
            } else if (context != null) {
                GameLiveNavigator.openGameLive(context, itemId)
                // Reached only after the navigator returns; if it throws, the catch reports -1
                // with the exception message instead.
                callback.onSuccess(null)
            } else {
                callback.onFailed(-1, "context is null")
            }
        } catch (e: Exception) {
            callback.onFailed(-1, e.message)
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }
}
