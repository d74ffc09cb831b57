package common

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.timon.douyin.IUITrackerService

/**
 * Puts what a bridge method does down to the page that called it, through the UI tracker. A call
 * with no page behind it (no owner activity) or no method name is not tracked.
 */
object BridgeTracker {
    @JvmStatic
    fun shouldSkipTracking(bridgeContext: IBDXBridgeContext, methodName: String?, service: IUITrackerService): Boolean =
        methodName.isNullOrEmpty() || bridgeContext.ownerActivity == null

    /**
     * Opens the span of one call, named by the page, the bridge and the method; answers its id, or
     * null when the tracker tracks nothing.
     */
    @JvmStatic
    fun startTracking(bridgeContext: IBDXBridgeContext, methodName: String, service: IUITrackerService, method: Any): String? =
        service.startTrack(bridgeContext.ownerActivity?.javaClass?.name.orEmpty(), "jsb", methodName, method.javaClass.name)
}
