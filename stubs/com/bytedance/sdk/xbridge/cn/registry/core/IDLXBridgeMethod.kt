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

    /** Who may call the method; a method that does not say is private to the app's own pages. */
    val access: Access
        get() = Access.PRIVATE

    val compatibility: Compatibility
        get() = Compatibility.Compatible

    fun canRunInBackground(): Boolean = false

    fun realHandle(bridgeContext: IBDXBridgeContext, params: Map<String, Any?>, callback: Callback)
}
