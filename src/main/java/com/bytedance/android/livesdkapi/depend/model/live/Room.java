package com.bytedance.android.livesdkapi.depend.model.live;

import com.google.gson.annotations.SerializedName;

/**
 * A live room as the feed and search cards show it: its id, title, owner's id, audience count,
 * stream type and live mode, and the flags that tell its kind (audio, VS live or premiere, paid,
 * merged VS room, with link-mic guests).
 */
public class Room {
    /** Live modes, as {@link #getLiveRoomMode()} gives them. */
    public static final int MODE_VIDEO = 0;
    public static final int MODE_AUDIO = 1;

    @SerializedName("id")
    public long id;

    @SerializedName("id_str")
    public String idStr;

    @SerializedName("title")
    public String title;

    @SerializedName("owner_user_id")
    public long ownerUserId;
    /** The local-life groupon the room sells (null when none). */
    public Object lifeGrouponInfo;

    /** The room's owner (the anchor), when the room came with it. */
    @SerializedName("owner")
    public com.bytedance.android.live.base.model.user.User owner;

    @SerializedName("status")
    public int status;

    @SerializedName("user_count")
    public int userCount;

    @SerializedName("stream_type")
    public int streamType;

    @SerializedName("live_room_mode")
    public int liveRoomMode;

    @SerializedName("room_layout")
    public int roomLayout;

    /** The stream addresses of the room's multi-stream pull, as JSON. */
    @SerializedName("multi_stream_data")
    public String multiStreamData;

    @SerializedName("linkmic_display_type")
    public int linkmicDisplayType;

    @SerializedName("with_linkmic")
    public boolean withLinkMic;

    @SerializedName("live_type_audio")
    public boolean liveTypeAudio;

    @SerializedName("live_type_vs_live")
    public boolean liveTypeVsLive;

    @SerializedName("live_type_vs_premiere")
    public boolean liveTypeVsPremiere;

    @SerializedName("is_official_type")
    public boolean officialType;

    @SerializedName("paid_live")
    public boolean paidRoom;

    @SerializedName("is_merge_first_show")
    public boolean mergeFirstShow;

    @SerializedName("sdk_params")
    public String sdkParams;

    @SerializedName("create_time")
    public long createTime;

    @SerializedName("request_id")
    public String requestId;

    public long getId() {
        return id;
    }

    public long getRoomId() {
        return id;
    }

    /** The id as a string: the one the server sent, else the number. */
    public String getIdStr() {
        return idStr != null && !idStr.isEmpty() ? idStr : String.valueOf(id);
    }

    public com.bytedance.android.live.base.model.user.User getOwner() {
        return owner;
    }

    public String getOwnerUserIdString() {
        return String.valueOf(ownerUserId);
    }

    public String getTitle() {
        return title;
    }

    public int getLiveRoomMode() {
        return liveRoomMode;
    }

    public boolean getWithLinkMic() {
        return withLinkMic;
    }

    public String getSdkParams() {
        return sdkParams;
    }

    public boolean isLiveTypeAudio() {
        return liveTypeAudio || liveRoomMode == MODE_AUDIO;
    }

    public boolean isOfficialType() {
        return officialType;
    }

    public boolean isPaidRoom() {
        return paidRoom;
    }

    /** A VS room (a live or premiere of a show) that the feed merges with its show's card. */
    public boolean isMergeVSRoom() {
        return liveTypeVsLive || liveTypeVsPremiere;
    }

    public boolean isMergeFirstShow() {
        return mergeFirstShow && isMergeVSRoom();
    }

    /** The paid room's data (the viewer's right to watch), or null for a free room. */
    public com.bytedance.android.livesdkapi.paidlive.PaidLiveData paidLiveData;

    public String getMultiStreamData() {
        return multiStreamData;
    }

    public com.bytedance.android.livesdkapi.paidlive.PaidLiveData getPaidLiveData() {
        return paidLiveData;
    }
}
