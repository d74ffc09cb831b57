/*
 * JSON model for link-mic room sync data, decoded through FlexModelJsonAdapter, with each field
 * bound to the key in its SerializedName. Getters return the stored fields directly under the
 * IRoomLinkMicSyncData interface types, so a field that was never filled in comes back null.
 */
package com.bytedance.android.livesdkapi.depend.message;

import com.bytedance.android.live.liveinteract.multianchor.model.LinkmicPositionItem;
import com.bytedance.android.live.liveinteract.plantform.model.ILinkerBaseInfo;
import com.bytedance.android.live.liveinteract.plantform.model.LinkerBaseInfo;
import com.bytedance.android.live.liveinteract.plantform.model.RoomLinkerContent;
import com.bytedance.android.livesdk.link.model.bridge.IAnchorLinkUserBridge;
import com.bytedance.android.livesdk.link.model.bridge.IRoomLinkerContentBridge;
import com.bytedance.tools.kcp.modelx.runtime.FlexModelBase;
import com.bytedance.tools.kcp.modelx.runtime.internal.decode.FlexModelJsonAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@JsonAdapter(FlexModelJsonAdapter.class)
public class RoomLinkMicSyncData extends FlexModelBase<IRoomLinkMicSyncData> implements IRoomLinkMicSyncData {

    @SerializedName("client_ui_info")
    public ClientUIInfo clientUIInfo;

    @SerializedName("linker_base_info")
    public LinkerBaseInfo linkerBaseInfo;

    @SerializedName("linker_content_map")
    public Map<Long, RoomLinkerContent> linkerContentMap;

    @SerializedName("locked_positions")
    public List<LinkmicPositionItem> lockedPositions;

    @SerializedName("linked_users")
    public List<IAnchorLinkUserBridge> mLinkUsers;

    @SerializedName("positions")
    public List<LinkmicPositionItem> positions;

    @Override
    public final ClientUIInfo getClientUIInfo() {
        return this.clientUIInfo;
    }

    @Override
    public final ILinkerBaseInfo getLinkerBaseInfo() {
        return this.linkerBaseInfo;
    }

    /**
     * The double cast through a raw Map is unchecked and returns the same map, not a copy. Its
     * values are treated as IRoomLinkerContentBridge only when they are read.
     */
    @Override
    public final Map<Long, IRoomLinkerContentBridge> getLinkerContentMap() {
        return (Map<Long, IRoomLinkerContentBridge>) (Map) this.linkerContentMap;
    }

    @Override
    public final List<LinkmicPositionItem> getLockedPositions() {
        return this.lockedPositions;
    }

    @Override
    public final List<IAnchorLinkUserBridge> getMLinkUsers() {
        return this.mLinkUsers;
    }

    @Override
    public final List<LinkmicPositionItem> getPositions() {
        return this.positions;
    }

    /**
     * Hands the interface class to FlexModelBase, matching the interface type the class is
     * parameterized on.
     */
    public RoomLinkMicSyncData() {
        super(IRoomLinkMicSyncData.class);
    }
}
