// Stand-in for the XBridge SDK (outside code no registry serves): a bridge method with its name,
// access, and a handler taking the params map.
package com.bytedance.sdk.xbridge.cn.registry.core

interface IDLXBridgeMethod {
    enum class Access {
        PUBLIC,
        PROTECT,
        PRIVATE,
        SECURE
    }

    enum class Compatibility {
        Compatible,
        Incompatible;

        fun isCompatible(): Boolean = this == Compatible
    }

    fun interface Callback {
        fun invoke(data: Map<String, Any?>)
    }

    val name: String

    val access: Access
        get() = Access.PUBLIC

    val compatibility: Compatibility
        get() = Compatibility.Compatible

    fun canRunInBackground(): Boolean = false

    fun realHandle(bridgeContext: IBDXBridgeContext, params: Map<String, Any?>, callback: Callback)
}
