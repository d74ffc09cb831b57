/*
 * Declares a Gson-decodable model interface, bound to FlexModelTypeAdapterFactory, that adds a
 * single CrossRoomLinkmicRtcInfo accessor on top of IMultiRtcInfoBridgeDef.
 */
package com.bytedance.android.livesdk.link.model.bridge;

import com.bytedance.android.livesdk.chatroom.model.interact.CrossRoomLinkmicRtcInfo;
import com.bytedance.tools.kcp.modelx.runtime.FlexModel;
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(FlexModelTypeAdapterFactory.class)
public interface IMultiRtcInfoBridge extends FlexModel<IMultiRtcInfoBridge>, IMultiRtcInfoBridgeDef {

    CrossRoomLinkmicRtcInfo getCrossRoomLinkmicRtcInfo();
}
