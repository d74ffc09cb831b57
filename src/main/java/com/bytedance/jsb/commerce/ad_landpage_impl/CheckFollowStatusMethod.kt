/*
 * Answers the check_follow_status bridge call by looking up a cached follow status for the given
 * uid in a shared map and returning it.
 */
package com.bytedance.jsb.commerce.ad_landpage_impl

import shared.UserIdKeyMapper
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class CheckFollowStatusMethod(factory: ContextProviderFactory) : BaseBridgeMethod(factory) {
    companion object {
        /**
         * This map is shared by every instance and thread, and its keys must match what
         * UserIdKeyMapper.keyOf produces.
         */
        @JvmField
        val followStatusMap = ConcurrentHashMap<String, Int>()
    }
    override fun getName(): String {
        return "check_follow_status"
    }

    override fun handle(params: JSONObject, callback: BaseBridgeMethod.IReturn) {
        val data = JSONObject()
        // A uid with no entry yields null, and JSONObject.put with null removes the key, so the
        // result then has no follow_status.
        data.put("follow_status", followStatusMap[UserIdKeyMapper.keyOf(params.optString("uid"))])
        callback.onSuccess(data)
    }
}
