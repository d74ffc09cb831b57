package common

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.timon.douyin.IUITrackerService

/**
 * The payment bridge's form of {@link BridgeTracker}: whether a call goes untracked, and the start
 * of its tracking.
 */
object TrackHelper {
    @JvmStatic
    fun shouldSkip(bridgeContext: IBDXBridgeContext, methodName: String?, service: IUITrackerService): Boolean =
        BridgeTracker.shouldSkipTracking(bridgeContext, methodName, service)

    @JvmStatic
    fun begin(bridgeContext: IBDXBridgeContext, methodName: String, service: IUITrackerService, method: Any): String? =
        BridgeTracker.startTracking(bridgeContext, methodName, service, method)
}
