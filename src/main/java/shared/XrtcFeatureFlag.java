package shared;

import com.bytedance.ies.abmock.ABManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Whether real-time call rooms (xrtc) count as power scenes: the "xrtc_power_scene" experiment. */
public final class XrtcFeatureFlag {
    public static final Lazy<Boolean> enabled =
            LazyKt.lazy(() -> ABManager.getInstance().getBooleanValue(true, "xrtc_power_scene", 31744, false));

    private XrtcFeatureFlag() {
    }
}
