/*
 * Asks the FeelGood manager to show content for an event id from web code. handle first
 * initialises the service and sets the manager's user info from params plus the app's update
 * version code. It then builds a config from the held context and options, and passes a
 * FeelGoodCallback holding this method and the JS callback to showFeelGood.
 */
package com.ss.android.ugc.aweme.fe.method

import X.FeelGoodCallback
import X.FeelGoodConfig
import X.FeelGoodManagerHolder
import X.FeelGoodUserInfo
import X.JsCallback
import X.ViewUtils2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.feelgood.serviceimpl.FeelGoodServiceImpl
import org.json.JSONObject

class ShowFeelGoodMethod : BaseCommonJavaMethod {
    constructor() : this(null)

    constructor(iesJsBridge: IESJsBridge?) : super(iesJsBridge) {}

    override fun handle(jsCallback: JsCallback, params: JSONObject?) {
        // Null params return without calling the JS callback.
        if (params == null) {
            return
        }
        FeelGoodServiceImpl.getInstance().init()
        FeelGoodManagerHolder.manager.userInfo = FeelGoodUserInfo(
            params.optString("app_key"),
            params.optString("device_id"),
            params.optString("user_id"),
            params.optString("user_name"),
            AppContextManager.updateVersionCode.toString()
        )
        var feelGoodConfig =
            FeelGoodConfig(this.contextRef.get(), params.optBoolean("need_loading"))
        // optString returns an empty string for a missing key, so bg_color is parsed only when it
        // is present and non-empty.
        if (params.optString("bg_color") != "") {
            feelGoodConfig.bgColor = ViewUtils2.parseColor(params.optString("bg_color"))
        }
        FeelGoodManagerHolder.manager.showFeelGood(
            params.optString("event_id"),
            feelGoodConfig,
            FeelGoodCallback(this, jsCallback)
        )
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
