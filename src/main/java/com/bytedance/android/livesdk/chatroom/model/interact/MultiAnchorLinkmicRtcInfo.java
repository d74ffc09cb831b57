/*
 * Gson-decoded holder of two maps from Long keys to String values, read through the
 * IMultiAnchorLinkMicRtcInfoBridge getters. The constructor hands the bridge interface class to
 * FlexModelBase. Each getter returns its public field directly, so a map is null unless decoding
 * or a caller sets it, and callers get the same map object rather than a copy.
 */
package com.bytedance.android.livesdk.chatroom.model.interact;

import com.bytedance.android.livesdk.link.model.bridge.IMultiAnchorLinkMicRtcInfoBridge;
import com.bytedance.tools.kcp.modelx.runtime.FlexModelBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.decode.FlexModelJsonAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 以下文件用于多主播连麦
 */
@JsonAdapter(FlexModelJsonAdapter.class)
public class MultiAnchorLinkmicRtcInfo extends FlexModelBase<IMultiAnchorLinkMicRtcInfoBridge> implements IMultiAnchorLinkMicRtcInfoBridge {

    @SerializedName("push_stream_mode_rtc_map")
    public Map<Long, String> pushStreamModeRTCMap;

    @SerializedName("rtc_info_map")
    public Map<Long, String> rtcInfoMap;

    public MultiAnchorLinkmicRtcInfo() {
        super(IMultiAnchorLinkMicRtcInfoBridge.class);
    }

    @Override
    public final Map<Long, String> getPushStreamModeRTCMap() {
        return this.pushStreamModeRTCMap;
    }

    @Override
    public final Map<Long, String> getRtcInfoMap() {
        return this.rtcInfoMap;
    }
}
