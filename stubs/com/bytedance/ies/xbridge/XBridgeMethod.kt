/*
 * Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): a bridge method
 * that a page calls by its name, with its params as a readable map, answering through a callback once.
 */
package com.bytedance.ies.xbridge

interface XBridgeMethod {
    /** Who may call a method: any page, protected pages, the app's own pages, or secure pages only. */
    enum class Access {
        PUBLIC,
        PROTECT,
        PRIVATE,
        SECURE
    }

    /** Takes the method's answer: "code" (1 success), "msg" and "data". */
    interface Callback {
        fun invoke(answer: Map<String, Any?>)
    }

    val name: String

    val access: Access

    fun handle(params: XReadableMap, callback: Callback, type: XBridgePlatformType)

    /** Drops what the method holds for its page. */
    fun release()
}
