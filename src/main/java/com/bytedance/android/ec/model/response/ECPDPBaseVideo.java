/*
 * Gson model that extends ECBaseVideo with playback settings (auto play, start time, item id, mute
 * and extra info), several of them changed through setters.
 */
package com.bytedance.android.ec.model.response;

import X.ECPDPBaseVideoCompanion;

import com.bytedance.android.ec.model.video.ECBaseVideo;
import com.google.gson.annotations.SerializedName;

public final class ECPDPBaseVideo extends ECBaseVideo {
    public static final ECPDPBaseVideoCompanion Companion = new ECPDPBaseVideoCompanion(null);
    /**
     * Fixed at -12; changing it would make earlier Java-serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = -12;
    @SerializedName("auto_play")
    public boolean autoPlay;
    @SerializedName("extra_info")
    public VideoExtraInfo extraInfo;
    @SerializedName("item_id")
    public String itemId;
    /**
     * Starts true, so a response without is_mute gives a muted video, while autoPlay starts false.
     */
    @SerializedName("is_mute")
    public boolean mute = true;
    @SerializedName("start_time")
    public long startTime;

    public final boolean isMute() {
        return this.mute;
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final void setExtraInfo(VideoExtraInfo videoExtraInfo) {
        this.extraInfo = videoExtraInfo;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setMute(boolean mute) {
        this.mute = mute;
    }
}
