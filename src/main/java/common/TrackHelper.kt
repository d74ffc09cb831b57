package common

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.timon.douyin.IUITrackerService

/**
 * Reports a page's bridge call to the UI tracker: the page (its activity), the kind "xbridge", the
 * method's class and the called name, for as long as the call runs.
 */
object TrackHelper {
    /** A call without a method name or without a page has nothing to track. */
    @JvmStatic
    fun shouldSkip(context: IBDXBridgeContext, methodName: String?, tracker: IUITrackerService): Boolean =
        methodName.isNullOrEmpty() || context.ownerActivity == null

    /** Starts tracking the call; the id to end it with, or null when nothing is tracked. */
    @JvmStatic
    fun begin(context: IBDXBridgeContext, methodName: String?, tracker: IUITrackerService, method: IDLXBridgeMethod): String? {
        val page = context.ownerActivity ?: return null
        return tracker.startTrack(page.javaClass.name, "xbridge", method.javaClass.name, methodName ?: "")
    }
}
