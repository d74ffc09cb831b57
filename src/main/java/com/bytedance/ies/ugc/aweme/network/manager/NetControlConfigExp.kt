/*
 * Declares the experiment config for network resource control. It maps a scene number to drop,
 * throttle and delay details plus a timeout, using Gson names, and DEFAULT serves as the default
 * group.
 */
package com.bytedance.ies.ugc.aweme.network.manager

import X.NetDelayDetail
import X.NetDropDetail
import X.NetThrottleDetail
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("net_resource_control_config")
class NetControlConfigExp {

    /**
     * The defaults are scene -1, freshly built detail objects and a timeout of 1 * 60 * 1000 =
     * 60000.
     */
    data class NetControlConfig(
        @SerializedName("scene")
        val scene: Int = -1,
        @SerializedName("drop")
        val netDropDetail: NetDropDetail? = NetDropDetail(),
        @SerializedName("throttle")
        val netThrottleDetail: NetThrottleDetail? = NetThrottleDetail(),
        @SerializedName("delay")
        val netDelayDetail: NetDelayDetail? = NetDelayDetail(),
        @SerializedName("timeout")
        val timeOut: Long = 1 * 60 * 1000L,
    )

    companion object {
        @JvmField
        @Group(isDefault = true, value = "disable")
        val DEFAULT: NetControlConfig = NetControlConfig()
    }
}
