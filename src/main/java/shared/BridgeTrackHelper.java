/*
 * Static entry points for Java callers that pass a bridge call's context, method name and tracker
 * service unchanged to BridgeTracker, to test for skipping or to start tracking.
 */
package shared;

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;
import com.bytedance.timon.douyin.IUITrackerService;

import common.BridgeTracker;

/**
 * The Java bridge methods' form of {@link BridgeTracker}.
 */
public final class BridgeTrackHelper {
    private BridgeTrackHelper() {
    }

    public static boolean isSkipped(IBDXBridgeContext bridgeContext, String methodName, IUITrackerService service) {
        return BridgeTracker.shouldSkipTracking(bridgeContext, methodName, service);
    }

    public static String startTrack(IBDXBridgeContext bridgeContext, String methodName, IUITrackerService service, Object method) {
        // The returned string is whatever BridgeTracker.startTracking gives.
        return BridgeTracker.startTracking(bridgeContext, methodName, service, method);
    }
}
